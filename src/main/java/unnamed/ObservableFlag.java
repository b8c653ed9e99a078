/*
 * Observable wrapping a single mutable boolean state that starts false.
 */
package unnamed;

public final class ObservableFlag implements Observable {
    public final MutableState enabled = ComposeRuntime.mutable(Boolean.FALSE);
}
