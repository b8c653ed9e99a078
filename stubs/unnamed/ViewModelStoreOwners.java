// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner.
package unnamed;

import android.view.View;

import dev.selrotec.owl.R;

/**
 * Looks the owner up through the view-tree tag.
 */
public abstract class ViewModelStoreOwners {
    public static StoreOwner find(View view) {
        return (StoreOwner) LifecycleOwners.findTag(view, R.id.view_tree_view_model_store_owner, StoreOwner.class);
    }
}
