/*
 * Wraps an EventFlow built with 0, 16 and DROP_OLDEST. emit may suspend and returns either the
 * suspension marker or Unit, while tryEmit never suspends.
 */
package unnamed;

public final class EventBuffer {
    public final EventFlow buffer = new EventFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final Object emit(Event event, Continuation continuation) {
        Object emit = this.buffer.emit(event, continuation);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public final void tryEmit(Event event) {
        this.buffer.tryEmit(event);
    }
}
