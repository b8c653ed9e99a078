package unnamed;

import java.util.List;

/** A group of proof items on the proof screen. */
public final class ProofGroup {
    public final List items;

    public ProofGroup(List items) {
        this.items = items;
    }
}
