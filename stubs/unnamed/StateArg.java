// Stand-in for the argument a state callback gets: the state it watches and the value it was keyed with.
package unnamed;

public final class StateArg {
    public final ValueSource2 state;
    public final Object value;

    public StateArg(ValueSource2 state, Object value) {
        this.state = state;
        this.value = value;
    }
}
