// Stand-in for androidx.collection.LruCache as the typeface caches use it.
package unnamed;

import android.util.LruCache;

public final class TypefaceLruCache extends LruCache<Object, Object> {
    public TypefaceLruCache(int maxSize) {
        super(maxSize);
    }
}
