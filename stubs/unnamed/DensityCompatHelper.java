// Stand-in for androidx.window's DensityCompatHelper: the display density of a context.
package unnamed;

import android.content.Context;

public interface DensityCompatHelper {
    float density(Context context);
}
