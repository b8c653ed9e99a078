// Stand-in for ViewCompat.getRootWindowInsets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsReader {
    public static InsetsSnapshot rootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets != null ? InsetsSnapshot.wrap(insets, view.getRootView()) : null;
    }
}
