/*
 * Closeable database handle with a name, a writable connection and a write-ahead logging switch.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
   String getDatabaseName();

   DatabaseConnection getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
