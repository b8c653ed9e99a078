// Stand-in for a frame view that passes on window insets less the gaps around its child, unless told not to.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class ContentFrame extends FrameLayout {
    public boolean insetsDisabled;

    public ContentFrame(Context context) {
        super(context);
    }
}
