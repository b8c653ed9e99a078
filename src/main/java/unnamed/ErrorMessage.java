package unnamed;

/** Kind 28, no fix guide found, and kind 4, a do-nothing click (see {@link DialogEvent}). */
public final class ErrorMessage extends DialogEvent {
    public ErrorMessage(int kind) {
        super(kind);
    }
}
