package unnamed;

/**
 * Emits one event on its flow each time it is closed.
 */
public final class CloseSignal implements AutoCloseable {
    public final EventFlow signal = new EventFlow(0, 1, BufferOverflow.DROP_OLDEST);

    @Override
    public final void close() {
        // One buffered slot takes the event, so tryEmit succeeds while a collector is busy.
        this.signal.tryEmit(Unit.INSTANCE);
    }
}
