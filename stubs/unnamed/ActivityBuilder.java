// Stand-in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope's component list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActivityBuilder {
    public final List<Object> components = new ArrayList<>();

    public void add(Object component) {
        components.add(component);
    }
}
