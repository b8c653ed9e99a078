// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.
package unnamed;

import android.view.View;

import dev.selrotec.owl.R;

public abstract class SavedStateOwners {
    public static SavedStateOwner find(View view) {
        return (SavedStateOwner) LifecycleOwners.findTag(view, R.id.view_tree_saved_state_registry_owner, SavedStateOwner.class);
    }
}
