package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorStarter implements Runnable {
    public final View view;
    public final a82 state;
    public final io1 details;
    public final ValueAnimator animator;

    public AnimatorStarter(View view, a82 state, io1 details, ValueAnimator valueAnimator) {
        this.view = view;
        this.state = state;
        this.details = details;
        this.animator = valueAnimator;
    }

    @Override
    public final void run() {
        // Applied before start, so it takes effect before the animation's first frame.
        v72.i(this.view, this.state, this.details);
        this.animator.start();
    }
}
