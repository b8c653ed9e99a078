// Stand-in for androidx.compose.runtime.tooling.CompositionData owner: a slot table, its extra slots and its anchor.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlotOwner {
    public final SlotTable table;
    public final Object anchor;
    private final ArrayList<Object> slots = new ArrayList<>();

    public SlotOwner(SlotTable table, Object anchor) {
        this.table = table;
        this.anchor = anchor;
    }

    public List getSlots() {
        return slots;
    }
}
