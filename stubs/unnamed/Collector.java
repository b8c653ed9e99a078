// Stand-in for a derived-state value collector (values with their sources, a cache of sources by value, the sink of matched sources); collect is Box's content call it shares a merged class with.
package unnamed;

import java.util.ArrayList;

public final class Collector extends ContentBridge {
    public final ArrayList entries = new ArrayList();
    public final FontCache cache;
    public final HashTable sink;

    public Collector(FontCache cache, HashTable sink) {
        this.cache = cache;
        this.sink = sink;
    }
}
