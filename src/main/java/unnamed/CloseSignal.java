package unnamed;

/**
 * Emits one event on its flow each time it is closed.
 */
public final class CloseSignal implements Closable {
    public final EventFlow signal = EventFlows.create(0, 7, null);

    @Override
    public final void close() {
        // Every call sends another event, so repeated closes are not merged.
        this.signal.send(EmptyValue.INSTANCE);
    }
}
