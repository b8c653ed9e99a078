package unnamed;

import java.util.List;

/** The shield's provider choices as the blocking options read them. */
public final class BlockState {
    public final List entries;

    public BlockState(ShieldOptions shield) {
        this.entries = shield.providers;
    }

    /** Whether more than one provider can be picked. */
    public final boolean hasMultiple() {
        int enabled = 0;
        for (Object entry : entries) {
            if (((BlockEntry) entry).enabled) enabled++;
        }
        return enabled > 1;
    }
}
