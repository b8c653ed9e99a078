/*
 * Reacts to a view's attach and detach according to kind. Kind 0 registers the diagnoser's
 * component callbacks with the application context on attach and unregisters them on detach, with
 * agreementValid guarding both steps. Kind 1 disposes a compose view's content on detach unless an
 * ancestor is marked as a pooling container. On detach, any other kind removes this listener and
 * cancels the target Job; attach does nothing outside kind 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import dev.selrotec.owl.R;

import java.util.Iterator;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public WindowAttachListener(int i, Object t) {
        kind = i;
        target = t;
    }

    private final void ignoreAttached(View view) {}

    private final void ignoreDetached(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                {
                    NetworkDiagnoser diagnoser = (NetworkDiagnoser) target;
                    Context context = view.getContext();
                    // Registering only while the flag is false keeps the same callbacks from being
                    // registered twice.
                    if (!diagnoser.agreementValid) {
                        context.getApplicationContext().registerComponentCallbacks((android.content.ComponentCallbacks) diagnoser.resultsByType);
                        diagnoser.agreementValid = true;
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object obj = target;
        int i = kind;
        switch (i) {
            case 0:
                {
                    NetworkDiagnoser diagnoser = (NetworkDiagnoser) obj;
                    Context context = view.getContext();
                    if (diagnoser.agreementValid) {
                        context.getApplicationContext().unregisterComponentCallbacks((android.content.ComponentCallbacks) diagnoser.resultsByType);
                        diagnoser.agreementValid = false;
                    }
                    break;
                }
            case 1:
                {
                    ComposeHostView pool = (ComposeHostView) obj;
                    ViewParent parent = pool.getParent();
                    ParentLambda next = ParentLambda.INSTANCE;
                    // Walk the view and its ancestors; a pooling container keeps the composition alive.
                    for (Iterator iterator = (parent == null ? EmptySequence.INSTANCE : new GeneratedSequence(new ValueLambda(parent), next)).iterator(); iterator.hasNext();) {
                        ViewParent ancestor = (ViewParent) iterator.next();
                        if (!(ancestor instanceof View)) {
                            continue;
                        }
                        View vp = (View) ancestor;
                        vp.getClass();
                        // Only a Boolean true tag counts; a missing tag, or a tag of any other
                        // type, is treated as false.
                        Object tag = vp.getTag(R.id.is_pooling_container_tag);
                        Boolean pooling;
                        if (tag instanceof Boolean) {
                            pooling = (Boolean) tag;
                        } else {
                            pooling = null;
                        }
                        if (pooling != null ? pooling.booleanValue() : false) {
                            return;
                        }
                    }
                    pool.disposeContent();
                    break;
                }
            default:
                // The listener removes itself first, so it will not run on later detaches and
                // cancel the job again.
                view.removeOnAttachStateChangeListener(this);
                ((Job) obj).cancel(null);
                break;
        }
    }
}
