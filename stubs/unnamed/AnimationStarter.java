// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 start step: tells the view tree the insets animation starts, then runs it.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationStarter implements Runnable {
    public final View view;
    public final InsetsAnimation animation;
    public final IO bounds;
    public final ValueAnimator animator;

    public AnimationStarter(View view, InsetsAnimation animation, IO bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        InsetsAnimations.dispatchStart(view, animation, bounds);
        animator.start();
    }
}
