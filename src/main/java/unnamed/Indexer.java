package unnamed;

/**
 * Four index lookups. The With variants also take a layout direction.
 */
public interface Indexer {
   int findFirst(ScreenDensity density);

   int findLast(ScreenDensity density);

   int findFirstWith(ScreenDensity density, LayoutDir layoutDirection);

   int findLastWith(ScreenDensity density, LayoutDir layoutDirection);
}
