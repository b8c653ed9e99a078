// Stand-in for androidx.compose.runtime.SlotTable: groups five ints apiece (key, flags, parent, size, data start) and their slots.
package unnamed;

public final class SlotTable {
    static final int NODE = 0x40000000, OBJECT_KEY = 0x20000000, MARK = 0x08000000, CONTAINS_MARK = 0x04000000;
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;
    public IndexMap sourceMap;

    public SlotReader openReader() {
        return new SlotReader(this);
    }

    /** The source information recorded for group index, or null. */
    public Object sourceInformation(int index) {
        return sourceMap != null ? sourceMap.get(index) : null;
    }
}
