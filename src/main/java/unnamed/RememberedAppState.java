/*
 * Holds the current screen in mutable state. Its saver stores the screen as its Screen ordinal and
 * rebuilds the state from that number.
 */
package unnamed;

/** The app's screen state that survives recreation: which screen shows. */
public final class RememberedAppState {
    public static final Saveable saver = new Saveable() {
        @Override
        public Object save(Object value) {
            return ((Screen) ((RememberedAppState) value).screen.getValue()).ordinal();
        }

        @Override
        public Object restore(Object saved) {
            // restore indexes Screen.values(), so reordering Screen's constants changes which
            // screen a saved number brings back.
            return new RememberedAppState(Screen.values()[(Integer) saved]);
        }
    };

    public final MutableState screen;

    public RememberedAppState(Screen start) {
        this.screen = ComposeRuntime.mutable(start);
    }
}
