/*
 * Groups toggle items whose state lives in a ToggleStateHolder, with a ToggleDelegate; both are
 * built with this group.
 */
package unnamed;

import java.util.ArrayList;

public final class ToggleGroup {
    public final ToggleDelegate delegate;
    public final ToggleStateHolder stateHolder;
    public SocketSupplier selectedItem;

    public ToggleGroup(ToggleOwner owner) {
        super();
        this.stateHolder = new ToggleStateHolder(this);
        this.delegate = new ToggleDelegate(this, owner);
    }

    public final void setEnabled(boolean enabled) {
        int index;

        ToggleStateHolder holder = this.stateHolder;
        holder.enabled = enabled;
        ArrayList items = holder.items;
        int size = items.size();
        for(index = 0; index < size; ++index) {
            ToggleItem item = (ToggleItem)items.get(index);
            // An item stays disabled when the group is enabled if its own flag is false, since
            // both flags must be true. The holder's flag is set before this loop, and the delegate
            // is told only afterwards.
            item.applyEnabled(item.enabled && enabled);
        }

        this.delegate.setEnabled(enabled);
    }
}
