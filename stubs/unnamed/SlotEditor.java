// Stand-in for androidx.compose.runtime.SlotWriter: moves through and edits the groups of a SlotTable.
package unnamed;

/**
 * Walks a SlotTable's five-int groups, tracking the current group, its parent and the parent's
 * end.
 */
public final class SlotEditor {
    public final SlotTable table;
    public int[] groups;
    public int parent = -1;
    public int currentGroup;
    public int currentGroupEnd;
    public int currentSlot;
    public boolean closed;
    public IndexMap sourceMap;
    public int totalPlacements;
    public SlotCallback placement;

    public SlotEditor(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.sourceMap = table.sourceMap;
        this.currentGroupEnd = table.groupsSize;
    }

    public int size() {
        return table.groupsSize;
    }

    public int addressOf(int index) {
        // Addresses equal indices here; the library's writer maps indices around a gap in the
        // group array.
        return index;
    }

    public int keyAt(int index) {
        return groups[index * 5];
    }

    public int parentOf(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    public int dataIndexOf(int[] groups, int address) {
        return groups[address * 5 + 4];
    }

    public boolean isNode(int index) {
        return index >= 0 && (groups[index * 5 + 1] & SlotTable.NODE) != 0;
    }

    public Object objectKeyAt(int index) {
        return table.slots[dataIndexOf(groups, index) + (isNode(index) ? 1 : 0)];
    }

    public Object sourceInfoAt(int index) {
        return sourceMap != null ? sourceMap.get(index) : null;
    }

    public GroupAnchor anchorAt(int index) {
        return new GroupAnchor(index);
    }

    public void skipToGroupEnd() {
        currentGroup = currentGroupEnd;
    }

    /** Leaves the parent group: the writer moves past it, into its own parent. */
    public void endGroup() {
        currentGroup = parent + groups[parent * 5 + 3];
        parent = parentOf(groups, parent);
        currentGroupEnd = parent < 0 ? table.groupsSize : parent + groups[parent * 5 + 3];
    }

    /** Sets where the next placement goes and what runs for it. */
    public void setCurrentPlacement(int index, SlotCallback callback) {
        totalPlacements = index + 1;
        placement = callback;
    }

    public void commit() {
        closed = true;
    }
}
