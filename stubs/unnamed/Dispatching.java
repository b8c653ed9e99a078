// Stand-in for the suspend dispatch a SwitchingDelegate forwards: an event, its handler and the caller's continuation.
package unnamed;

public interface Dispatching {
    Object dispatch(String event, Dispatcher dispatcher, Continuation continuation);
}
