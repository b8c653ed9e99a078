// Stand-in for the shared empty scatter map of androidx.collection.
package unnamed;

public final class EntryMaps {
    public static final MutableScatterMap EMPTY = new MutableScatterMap();
}
