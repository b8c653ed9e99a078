// Stand-in for androidx.core.view.WindowInsetsAnimationCompat, over the platform WindowInsetsAnimation.
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class InsetsAnimation {
    public final int typeMask;
    public final WindowInsetsAnimation impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        // This uses the platform animation even below API 30, unlike androidx.
        this.impl = new WindowInsetsAnimation(CutoutTypes.toPlatformType(typeMask), interpolator, durationMillis);
    }
}
