/*
 * Saved-state provider that registers itself under the Restarter key when constructed. When state
 * is saved, it writes the collected entries of classesToRestore as a string list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestarterProvider implements SavedStateProvider {

    /**
     * A linked set keeps insertion order and drops duplicates, so the saved list is ordered and
     * has no repeats.
     */
    public final LinkedHashSet classesToRestore = new LinkedHashSet();

    public RestarterProvider(CacheHolder cacheHolder) {
        cacheHolder.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundleOf = FileUtils.bundleOf(Arrays.copyOf(new JsonField[0], 0));
        List list = CollectionUtils.toList(this.classesToRestore);
        // putStringArrayList takes an ArrayList, so any other list type is copied into one.
        bundleOf.putStringArrayList("classes_to_restore",
                list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
        return bundleOf;
    }
}
