package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a source and an atomic reference to its current value, initially null. */
public final class ReferenceHolder {
    public ReferenceHolder(NetworkSource s) {
        this.owner = s;
        // The value starts null, so readers must expect null until something is set.
        this.current = new AtomicReference<>(null);
    }
    public final NetworkSource owner;
    public final AtomicReference current;
}
