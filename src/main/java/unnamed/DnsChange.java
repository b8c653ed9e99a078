/*
 * Immutable record of a change: the instant it applies from, the list before and the list after,
 * with value equality over all three fields.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class DnsChange {
   public final List now;
   public final Instant since;
   public final List was;

   public DnsChange(Instant since, List was, List now) {
      // Each getClass() call is a null check: a null since, was or now throws NullPointerException
      // before any field is set.
      since.getClass();
      was.getClass();
      now.getClass();
      this.since = since;
      this.was = was;
      this.now = now;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DnsChange)) {
         return false;
      } else {
         DnsChange change = (DnsChange)other;
         if (!ObjectUtils.areEqual(this.since, change.since)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.was, change.was)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.now, change.now);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same three fields that equals compares: it starts from since, folds in was,
      // then adds the hash of now.
      return this.now.hashCode()
         + HashUtils.combine(this.was, this.since.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      Instant since = this.since;
      List was = this.was;
      List now = this.now;
      StringBuilder builder = new StringBuilder("DnsChange(since=");
      builder.append(since);
      builder.append(", was=");
      builder.append(was);
      builder.append(", now=");
      builder.append(now);
      builder.append(")");
      return builder.toString();
   }
}
