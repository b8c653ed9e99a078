// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras: keyed values a factory may read.
package unnamed;

import java.util.LinkedHashMap;

public class ExtrasMap {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
}
