// Stand-in for androidx.compose.runtime.changelist.Operation: one recorded edit of the slots and nodes, with its argument counts.
package unnamed;

public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
    }

    /** Applies a slot and node edit. */
    public void apply(ObjectDeque args, Applier applier, SlotEditor slots, RememberTracker remembers, ErrorContext context) {
        throw new IllegalStateException(getClass().getSimpleName() + " is a layout operation");
    }

    /** Places a measured child. */
    public void layout(ObjectDeque args, MeasureScope scope, Placement placement, LayoutNode node, ValueLookup measurable) {
        throw new IllegalStateException(getClass().getSimpleName() + " is not a layout operation");
    }
}
