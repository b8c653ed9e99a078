/*
 * Holds a lock object, an insertion-ordered map of handlers, an insertion-ordered set of tags and
 * a volatile closed flag. A static helper closes an AutoCloseable and rethrows failures unchecked.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceHolder {
   public final Object lock;
   public final LinkedHashMap handlers;
   public final LinkedHashSet tags;
   public volatile boolean closed;

   public static void closeOrThrow(AutoCloseable closeable) {
      // A null closeable is ignored, and close failures are wrapped in RuntimeException.
      if (closeable != null) {
         try {
            Closeables.close(closeable);
         } catch (Exception ex) {
            throw new RuntimeException(ex);
         }
      }
   }

   public ResourceHolder() {
      this.lock = new Object();
      this.handlers = new LinkedHashMap();
      this.tags = new LinkedHashSet();
   }
}
