// Stand-in for androidx.compose.runtime.SlotReader: reads the groups and slots of a SlotTable.
package unnamed;

public final class SlotReader {
    public final SlotTable table;
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;
    private boolean closed;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsSize = table.groupsSize;
        this.slotsSize = table.slotsSize;
    }

    public void close() {
        closed = true;
    }

    public int groupKey(int index) {
        return groups[index * 5];
    }

    public int parent(int index) {
        return groups[index * 5 + 2];
    }

    public boolean isNode(int index) {
        return (groups[index * 5 + 1] & SlotTable.NODE) != 0;
    }

    public boolean hasObjectKey(int index) {
        return (groups[index * 5 + 1] & SlotTable.OBJECT_KEY) != 0;
    }

    public boolean hasMark(int index) {
        return (groups[index * 5 + 1] & SlotTable.MARK) != 0;
    }

    public boolean containsMarkedChild(int index) {
        return (groups[index * 5 + 1] & SlotTable.CONTAINS_MARK) != 0;
    }

    /** The node of a node group: its first data slot. */
    public Object node(int index) {
        return isNode(index) ? table.slots[SlotMath.dataIndexAt(groups, index)] : null;
    }

    /** The object key, kept after the node slot when there is one. */
    public Object objectKeyOf(int[] groups, int index) {
        int at = SlotMath.dataIndexAt(groups, index) + ((groups[index * 5 + 1] & SlotTable.NODE) != 0 ? 1 : 0);
        return table.slots[at];
    }

    /** Data slot i of the group, after its node and object key. */
    public Object groupGet(int index, int i) {
        int flags = groups[index * 5 + 1];
        int skip = ((flags & SlotTable.NODE) != 0 ? 1 : 0) + ((flags & SlotTable.OBJECT_KEY) != 0 ? 1 : 0);
        return table.slots[SlotMath.dataIndexAt(groups, index) + skip + i];
    }

    public Object slotAt(int index, int i) {
        return groupGet(index, i);
    }

    public GroupAnchor anchorAt(int index) {
        return new GroupAnchor(index);
    }
}
