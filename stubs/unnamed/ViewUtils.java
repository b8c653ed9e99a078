// Stand-in for small view and geometry helpers of Compose UI's Android code.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewUtils {
    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    public static IntRect roundToIntRect(Rect rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
