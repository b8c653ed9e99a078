// Stand-in for WindowInsetsAnimationCompat.Impl21's helpers: interpolators, and dispatch down the view tree.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;
import java.util.WeakHashMap;

public abstract class InsetsAnimations {
    public static final Interpolator SHOW_IME_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final Interpolator HIDE_IME_INTERPOLATOR = new PathInterpolator(0.2f, 0.0f, 0.4f, 1.0f);
    public static final Interpolator SHOW_BARS_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final Interpolator HIDE_BARS_INTERPOLATOR = new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    /** The animation callback set on each view. */
    public static final WeakHashMap<View, InsetsCallback> callbacks = new WeakHashMap<>();

    /**
     * This looks the callback up in the weak map, unlike androidx, which reads it from a view tag
     * set by setWindowInsetsAnimationCallback.
     */
    public static InsetsCallback callbackOf(View view) {
        synchronized (callbacks) {
            return callbacks.get(view);
        }
    }

    /** DISPATCH_MODE_STOP (0) keeps the event from the view's children. */
    private static boolean dispatchChildren(View view, InsetsCallback callback) {
        return view instanceof ViewGroup && (callback == null || callback.dispatchMode != 0);
    }

    public static void dispatchPrepare(View view, InsetsAnimation animation, InsetsSnapshot insets, boolean stopped) {
        InsetsCallback callback = callbackOf(view);
        if (callback != null) {
            callback.dispatchedInsets = insets;
            if (!stopped) {
                callback.onPrepare(animation);
                stopped = callback.dispatchMode == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(group.getChildAt(i), animation, insets, stopped);
            }
        }
    }

    public static void dispatchStart(View view, InsetsAnimation animation, IO bounds) {
        InsetsCallback callback = callbackOf(view);
        if (callback != null) {
            callback.onApplyWindowInsetsCompat(animation, bounds);
        }
        if (dispatchChildren(view, callback)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, bounds);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsSnapshot insets, List animations) {
        InsetsCallback callback = callbackOf(view);
        if (callback != null) {
            insets = callback.onApplyWindowInsets(insets, animations);
        }
        if (dispatchChildren(view, callback)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), insets, animations);
            }
        }
    }

    public static void dispatchEnd(View view, InsetsAnimation animation) {
        InsetsCallback callback = callbackOf(view);
        if (callback != null) {
            callback.onEnd(animation);
        }
        if (dispatchChildren(view, callback)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i), animation);
            }
        }
    }
}
