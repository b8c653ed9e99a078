// Stand-in for a slot-table search hit: the group and, for a data slot, its index in the group.
package unnamed;

public final class SlotPosition {
    public final int index;
    public final Integer child;

    public SlotPosition(int index, Integer child) {
        this.index = index;
        this.child = child;
    }
}
