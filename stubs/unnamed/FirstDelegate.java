// Stand-in for a state-holding delegate that handles an event with a block, suspending.
package unnamed;

public abstract class FirstDelegate {
    public StateValue state;

    public abstract Object dispatch(String event, Dispatcher block, Continuation continuation);
}
