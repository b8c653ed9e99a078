/*
 * Runnable that passes the view, state and details to InsetsAnimations.dispatchStart and then
 * starts the captured ValueAnimator; the four fields are set once in the constructor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorStarter implements Runnable {
    public final View view;
    public final InsetsAnimation state;
    public final IO details;
    public final ValueAnimator animator;

    public AnimatorStarter(View view, InsetsAnimation state, IO details, ValueAnimator valueAnimator) {
        this.view = view;
        this.state = state;
        this.details = details;
        this.animator = valueAnimator;
    }

    @Override
    public final void run() {
        // The start is dispatched before animator.start(), so start handlers run before anything
        // the animator triggers.
        InsetsAnimations.dispatchStart(this.view, this.state, this.details);
        this.animator.start();
    }
}
