/*
 * Finds first and last indices for a Density, optionally also given a LayoutDirection.
 */
package unnamed;

public interface Indexer {
   int findFirst(Density density);

   int findLast(Density density);

   int findFirstWith(Density density, LayoutDirection layoutDirection);

   int findLastWith(Density density, LayoutDirection layoutDirection);
}
