// Stand-in for the receiver of a slot-table search: the owner whose table is searched.
package unnamed;

public final class SlotSearch {
    public final SlotOwner scope;

    public SlotSearch(SlotOwner scope) {
        this.scope = scope;
    }
}
