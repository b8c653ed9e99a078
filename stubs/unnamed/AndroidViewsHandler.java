// Stand-in for androidx.compose.ui.platform.AndroidViewsHandler: the interop view holders by the layout node they sit in.
package unnamed;

import java.util.HashMap;

public final class AndroidViewsHandler {
    private final HashMap<LayoutNode, Object> layoutNodeToHolder = new HashMap<>();

    public final HashMap<LayoutNode, Object> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
