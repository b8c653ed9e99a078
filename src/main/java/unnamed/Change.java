/*
 * Immutable value holding a text and a list of techniques, with description set to the same string
 * as text. Equality compares text and techniques, and hashCode combines the same two fields, so
 * equal values always share a hash.
 */
package unnamed;

import java.util.List;

public final class Change {

   public final String text;
   public final List techniques;
   public final String description;

   /**
    * text must be non-null, because equals and hashCode call methods on it.
    */
   public Change(String text, List techniques) {
      this.text = text;
      this.techniques = techniques;
      this.description = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Change)) {
         return false;
      } else {
         Change change = (Change)other;
         return !this.text.equals(change.text) ? false : Equality.areEqual(this.techniques, change.techniques);
      }
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode() * 31 + this.techniques.hashCode();
   }

   @Override
   public final String toString() {
      return "ChangeNote(text=" + this.text + ", techniques=" + this.techniques + ")";
   }
}
