// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner: the lifecycle owner tagged on a view or its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import dev.selrotec.owl.R;

public abstract class LifecycleOwners {
    public static LifecycleSource find(View view) {
        return (LifecycleSource) findTag(view, R.id.view_tree_lifecycle_owner, LifecycleSource.class);
    }

    /** The nearest tag under {@code key} of the given type, walking up the view parents. */
    static Object findTag(View view, int key, Class type) {
        while (view != null) {
            Object tag = view.getTag(key);
            if (type.isInstance(tag)) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
