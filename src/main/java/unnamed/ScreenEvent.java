package unnamed;

/** The desk buttons' state changes 24 to 27 (see {@link DialogEvent}). */
public final class ScreenEvent extends DialogEvent {
    public ScreenEvent(int kind) {
        super(kind);
    }
}
