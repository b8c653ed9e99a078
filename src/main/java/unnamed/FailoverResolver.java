/*
 * DnsTransport that fails over across a non-empty list of other transports. query tries them in
 * turn, starting from the one that last succeeded. It stores the winner in a volatile index shared
 * by all threads. It also records in a ThreadLocal which resolver this thread tried most recently,
 * so currentServer reports the server actually used by the calling thread.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FailoverResolver implements DnsTransport {
   public final ArrayList resolvers;
   public final String name;
   public final ThreadLocal lastUsed;
   public volatile int currentIndex;

   public FailoverResolver(List resolvers, String name) {
      // A list that is already an ArrayList is used as is; any other list is copied into one.
      this(resolvers instanceof ArrayList ? (ArrayList) resolvers : new ArrayList(resolvers), name);
   }

   public FailoverResolver(ArrayList resolvers, String name) {
      this.resolvers = resolvers;
      if (resolvers.isEmpty()) {
         Requirements.fail("Failed requirement.");
         throw null;
      }
      // Without an explicit name, the resolvers' names are joined in order, e.g. "A, then B".
      this.name = name == null ? CollectionUtils.joinToString(resolvers, ", then ", null, null, resolver -> ((DnsTransport) resolver).getName(), 30) : name;
      this.lastUsed = new ThreadLocal();
   }

   @Override
   public final byte[] query(byte[] query) {
      int startIndex = this.currentIndex;
      int count = this.resolvers.size();
      IOException last = null;
      int attempt = 0;

      // Tries each resolver once, starting with the one that answered last.
      while (attempt < count) {
         // Example: with 3 resolvers and currentIndex 2, the order tried is 2, 0, 1.
         int index = (startIndex + attempt) % this.resolvers.size();
         this.lastUsed.set(index);

         try {
            byte[] response = ((DnsTransport) this.resolvers.get(index)).query(query);
            this.currentIndex = index;
            return response;
         } catch (Exception ex) {
            // Only IOExceptions move on to the next resolver; any other exception propagates at
            // once.
            if (!(ex instanceof IOException)) {
               throw ex;
            }
            last = (IOException) ex;
            attempt++;
         }
      }

      // After every resolver has failed, the last IOException is rethrown as is.
      throw sneakyThrow(last == null ? new IOException("no resolver answered") : last);
   }

   @Override
   public final String currentServer() {
      Integer used = (Integer) this.lastUsed.get();
      // Before this thread has run a query, the shared currentIndex chooses the resolver.
      return ((DnsTransport) this.resolvers.get(used != null ? used.intValue() : this.currentIndex)).currentServer();
   }

   @Override
   public final String getName() {
      return this.name;
   }

   // Throws a checked exception that the overridden method does not declare.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
