/*
 * Source of a value with a start time. isDue holds once the virtual time reaches that start.
 */
package unnamed;

public interface Timeline {
   TimedSpec getSpec();

   Object getValue();

   long getStart();

   boolean isSealed();

   default boolean isDue(long virtualTime) {
      return virtualTime >= getStart();
   }

   Object readAt(long virtualTime);

   VectorBase getEntryAt(long virtualTime);
}
