/*
 * Tracks a view's window insets and, once the view is laid out, turns each change into a timed
 * inset animation from the last recorded insets to the new ones. The constructor seeds lastInsets
 * from the root insets. onApplyWindowInsets compares each new snapshot with lastInsets one type
 * bit at a time, then picks an interpolator and a duration. It dispatches prepare and attaches
 * update and end listeners to a ValueAnimator before handing it to a pre-draw trigger. Each path
 * ends by returning the insets unchanged or forwarding them to the view's own handler, depending
 * on the listener tag.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import dev.selrotec.owl.R;

import java.util.Objects;

/**
 * Animates from the previously seen window insets to the new ones whenever they change
 * after the view has been laid out.
 */
public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback callback;
    /**
     * Baseline for the next comparison. It is null until some insets are known, and most paths
     * replace it with the newest snapshot.
     */
    public InsetsSnapshot lastInsets;

    public InsetsApplier(View view, InsetsCallback callback) {
        this.callback = callback;

        int defaults = WeakMapHolder.DEFAULT;
        InsetsSnapshot rootWindowInsets = InsetsReader.rootInsets(view);
        InsetsSnapshot lastInsets;
        if (rootWindowInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // The builder is chosen by SDK level, highest match first, so a level-33 device falls
            // through to the API 31 builder.
            lastInsets = (sdk >= 36 ? new InsetsBuilderApi36(rootWindowInsets)
                    : sdk >= 35 ? new InsetsBuilderApi35(rootWindowInsets)
                    : sdk >= 34 ? new InsetsBuilderApi34(rootWindowInsets)
                    : sdk >= 31 ? new InsetsBuilderApi31(rootWindowInsets)
                    : sdk >= 30 ? new InsetsBuilderApi30(rootWindowInsets)
                    : new InsetsBuilderLegacy(rootWindowInsets)).build();
        } else {
            lastInsets = null;
        }
        this.lastInsets = lastInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int defaults;
        // Nothing animates before layout. The snapshot only becomes the baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = InsetsSnapshot.wrap(windowInsets, view);
            // When this tag is set, the insets are returned as is instead of going to the view's
            // own onApplyWindowInsets. Every later exit makes the same choice.
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return windowInsets;
            }
            return view.onApplyWindowInsets(windowInsets);
        }
        InsetsSnapshot newInsets = InsetsSnapshot.wrap(windowInsets, view);
        InsetsImpl newInsetsImpl = newInsets.impl;
        InsetsSnapshot stored = this.lastInsets;
        InsetsSnapshot previous = stored;
        // With no baseline, this falls back to the root insets. If those are null too, the new
        // insets are stored and passed on without animating.
        if (stored == null) {
            defaults = WeakMapHolder.DEFAULT;
            previous = InsetsReader.rootInsets(view);
            this.lastInsets = previous;
        }
        if (previous == null) {
            this.lastInsets = newInsets;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
        } else {
            InsetsCallback current = InsetsAnimations.callbackOf(view);
            // Insets equal to what the view's callback already dispatched are passed on without
            // animating, and lastInsets is left as it was.
            if (current != null && Objects.equals(current.dispatchedInsets, newInsets)) {
                if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                    return view.onApplyWindowInsets(windowInsets);
                }
                return windowInsets;
            }
            // Sort each inset type into growing (shown) or shrinking (hidden).
            int[] shownTypes = new int[1];
            int[] hiddenTypes = new int[1];
            InsetsSnapshot from = this.lastInsets;
            int i = 1;
            // Walks ten single-bit types: 1, 2, 4 and so on up to 512.
            while (i <= 512) {
                Edges to = newInsetsImpl.insetsOf(i);
                Edges was = from.impl.insetsOf(i);
                boolean notLarger = to.left <= was.left && to.top <= was.top && to.right <= was.right && to.bottom <= was.bottom;
                // Both sides reduce to negated tests, so a type is recorded only when exactly one
                // of notLarger and notSmaller holds. Unchanged edges (both true) are skipped, and
                // so are edges that grew on one side but shrank on another (both false). For
                // example, top 0 to 48 with the rest equal is shown, and bottom 800 to 0 is
                // hidden.
                if ((!notLarger) != (to.left >= was.left && to.top >= was.top && to.right >= was.right && to.bottom >= was.bottom ? false : true)) {
                    if (notLarger) {
                        hiddenTypes[0] = i | hiddenTypes[0];
                    } else {
                        shownTypes[0] = i | shownTypes[0];
                    }
                }
                i <<= 1;
            }
            int shown = shownTypes[0];
            int changed = shown | hiddenTypes[0];
            int types = changed;
            if (changed == 0) {
                this.lastInsets = newInsets;
                if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                    return view.onApplyWindowInsets(windowInsets);
                }
                return windowInsets;
            }
            InsetsSnapshot start = this.lastInsets;
            // Bit 8 decides first, with showing before hiding, then mask 519 (bits 1, 2, 4 and
            // 512). When only bits 16 to 256 changed, the interpolator is null.
            Interpolator interpolator = (shown & 8) != 0 ? InsetsAnimations.SHOW_IME_INTERPOLATOR : (hiddenTypes[0] & 8) != 0 ? InsetsAnimations.HIDE_IME_INTERPOLATOR : (shown & 519) != 0 ? InsetsAnimations.SHOW_BARS_INTERPOLATOR : (hiddenTypes[0] & 519) != 0 ? InsetsAnimations.HIDE_BARS_INTERPOLATOR : null;
            // For example, types 9 (8|1) gives 160 ms and types 1 gives 250 ms.
            long durationMillis = (types & 8) != 0 ? 160L : 250L;
            InsetsAnimation animation = new InsetsAnimation(types, interpolator, durationMillis);
            animation.impl.setFraction(0.0f);
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.impl.getDurationMillis());
            Edges target = newInsetsImpl.insetsOf(types);
            Edges origin = start.impl.insetsOf(types);
            // Per-edge min and max over the union of changed types. An origin bottom of 0 and a
            // target of 800 give lower bottom 0 and upper bottom 800.
            Edges lower = Edges.of(Math.min(target.left, origin.left), Math.min(target.top, origin.top), Math.min(target.right, origin.right), Math.min(target.bottom, origin.bottom));
            Edges upper = Edges.of(Math.max(target.left, origin.left), Math.max(target.top, origin.top), Math.max(target.right, origin.right), Math.max(target.bottom, origin.bottom));
            IO bounds = new IO(8, lower, upper);
            // Prepare is dispatched with the target insets before the animator is handed to the
            // trigger.
            InsetsAnimations.dispatchPrepare(view, animation, newInsets, false);
            animator.addUpdateListener(new InsetsUpdateListener(animation, newInsets, start, types, view));
            animator.addListener(new InsetsEndListener(animation, view));
            AnimatorStarter starter = new AnimatorStarter(view, animation, bounds, animator);
            // The trigger is registered on the view both as a pre-draw listener and as an
            // attach-state listener. The animator itself is held by the starter.
            PreDrawTrigger trigger = new PreDrawTrigger(view, starter);
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(trigger);
            view.addOnAttachStateChangeListener(trigger);
            // Stored at once, so a change that arrives mid-animation is compared against this
            // target, not against the interpolated insets.
            this.lastInsets = newInsets;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
        }
        return windowInsets;
    }
}
