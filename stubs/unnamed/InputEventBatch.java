// Stand-in for androidx.compose.ui.input.pointer's PointerInputEvent and InternalPointerEvent: an event's pointers, or the changes made from them.
package unnamed;

public final class InputEventBatch {
    /** The InputEventData list of a raw event, or the LongKeyedMap of changes by pointer id. */
    public final Object events;
    public final InputEventBatch source;

    public InputEventBatch(Object events, InputEventBatch source) {
        this.events = events;
        this.source = source;
    }
}
