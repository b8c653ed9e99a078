// Stand-in for Impl21's animator update listener: moves the animated types from the old insets to the new.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public final class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final InsetsSnapshot target;
    public final InsetsSnapshot start;
    public final int types;
    public final View view;

    public InsetsUpdateListener(InsetsAnimation animation, InsetsSnapshot target, InsetsSnapshot start, int types, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.types = types;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        animation.impl.setFraction(animator.getAnimatedFraction());
        float fraction = animation.impl.getInterpolatedFraction();
        WindowInsets.Builder builder = new WindowInsets.Builder(target.platform);
        for (int type = 1; type <= 512; type <<= 1) {
            if ((types & type) == 0) {
                continue;
            }
            Edges from = start.impl.insetsOf(type);
            Edges to = target.impl.insetsOf(type);
            builder.setInsets(CutoutTypes.toPlatformType(type), Edges.of(
                    lerp(from.left, to.left, fraction), lerp(from.top, to.top, fraction),
                    lerp(from.right, to.right, fraction), lerp(from.bottom, to.bottom, fraction)).toPlatform());
        }
        InsetsAnimations.dispatchProgress(view, new InsetsSnapshot(builder.build()), List.of(animation));
    }

    private static int lerp(int from, int to, float fraction) {
        return (int) (from + (to - from) * fraction + 0.5f);
    }
}
