// Stand-in for androidx.lifecycle.ViewModelStore: the view models of one owner, kept across recreation.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActivityStores {
    private final HashMap<String, ViewModelHolder> models = new HashMap<>();

    /** The store the activity handed over on recreation, or a new one. */
    public static ActivityStores of(Activity activity) {
        Object retained = activity.getLastNonConfigurationInstance();
        return retained instanceof ActivityStores ? (ActivityStores) retained : new ActivityStores();
    }

    public synchronized ViewModelHolder get(String key) {
        return models.get(key);
    }

    public void put(String key, ViewModelHolder model) {
        ViewModelHolder old;
        synchronized (this) {
            old = models.put(key, model);
        }
        if (old != null && old != model) {
            old.clear();
        }
    }

    public void clear() {
        ArrayList<ViewModelHolder> all;
        synchronized (this) {
            all = new ArrayList<>(models.values());
            models.clear();
        }
        for (ViewModelHolder model : all) {
            model.clear();
        }
    }
}
