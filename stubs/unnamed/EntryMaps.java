// Stand-in for the shared empty scatter map of androidx.collection.
package unnamed;

public final class EntryMaps {
    public static final MutableEntryMap EMPTY = new MutableEntryMap();
}
