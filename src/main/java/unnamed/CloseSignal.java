package unnamed;

/**
 * Emits one event on its flow each time it is closed.
 */
public final class CloseSignal implements AutoCloseable {
    public final EventFlow signal = new EventFlow(0, 0, null);

    @Override
    public final void close() {
        // Every call sends another event, so repeated closes are not merged.
        this.signal.tryEmit(Unit.INSTANCE);
    }
}
