package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** A view model's small shared state: two flags, the last event and source values, and its cleanup. */
public final class ViewModelState {
    public final AtomicBoolean expandedFlag = new AtomicBoolean(true);
    public final AtomicBoolean collapsedFlag = new AtomicBoolean(true);
    public final AtomicReference eventState = new AtomicReference();
    public final AtomicReference source = new AtomicReference();
    public final Runnable cleanup;

    public ViewModelState(Runnable cleanup) {
        this.cleanup = cleanup;
    }
}
