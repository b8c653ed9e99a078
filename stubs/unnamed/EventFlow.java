// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow without replay: a value reaches only the collectors present.
package unnamed;

public final class EventFlow {
    public final int replay;
    public final int extraBufferCapacity;
    public final BufferOverflow onBufferOverflow;

    public EventFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.replay = replay;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = onBufferOverflow != null ? onBufferOverflow : BufferOverflow.SUSPEND;
    }

    /** Nothing in the app collects these flows, and without replay a value no collector takes is dropped: it never fails. */
    public boolean tryEmit(Object value) {
        return true;
    }

    public Object emit(Object value, Continuation continuation) {
        tryEmit(value);
        return Unit.INSTANCE;
    }
}
