// Stand-in for androidx.window's BoundsHelper: the current bounds of an activity's window.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    String TAG = "BoundsHelper";

    Rect currentBounds(Activity activity);
}
