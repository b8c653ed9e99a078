/*
 * Groups three Compose mutable states: state and savedState both start at the given value, and
 * isBusy starts false.
 */
package unnamed;

public final class StateHolder2 {

    public final MutableState state;

    public final MutableState savedState;

    public final MutableState isBusy = ComposeRuntime.mutable(Boolean.FALSE);

    public StateHolder2(Object initial) {
        this.state = ComposeRuntime.mutable(initial);
        this.savedState = ComposeRuntime.mutable(initial);
    }
}
