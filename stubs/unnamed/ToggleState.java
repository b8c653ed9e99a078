// Stand-in for androidx.compose.ui.state.ToggleableState (an interface, so a state can mix in Disabled).
package unnamed;

public interface ToggleState {
    ToggleState On = new Named("On");

    default boolean isEnabled() {
        return true;
    }

    final class Named implements ToggleState {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
