// Stand-in for the shared state of async font loading: the typeface cache and the scope loads run in.
package unnamed;

public final class Registry {
    public final SystemCache fontCache = new SystemCache();
    public final CoroutineScope scope = Coroutines.scopeOf(Dispatchers.Default);
}
