// Stand-in for Density(context): the display density and font scale of a context.
package unnamed;

import android.content.Context;

public abstract class FontSettingsLoader {
    public static FontSettings load(Context context) {
        return new FontSettings(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
    }
}
