/*
 * Pushes a state source's current entry into a target and reads the target back: getValue takes
 * the current entry, passes it to write, then returns target.value. write maps the entry's target
 * through valueFunction, and keyFunction supplies the MotionSpec.
 */
package unnamed;

public class StateValue implements ValueSource2 {
    public final StateSource source;
    public final StateTarget target;
    public Dispatcher keyFunction;
    public Dispatcher valueFunction;

    public StateValue(StateSource source, StateTarget target, Dispatcher keyFunction, Dispatcher valueFunction)
    {
        this.source = source;
        this.target = target;
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
    }

    /** For MutableState, which reads and writes its own value. */
    protected StateValue() {
        this(null, null, null, null);
    }

    public final void write(StateEntry nsContext1)
    {
        StateEntry context1 = (StateEntry)nsContext1;
        Object ob = this.valueFunction.invoke(context1.target());
        // While the source state is running, the target animates from the mapped initial value to
        // the new one; otherwise it jumps straight to the new value.
        if(this.source.state.isRunning())
            target.animate(this.valueFunction.invoke(context1.initial()), ob, (MotionSpec)this.keyFunction.invoke(nsContext1));
        else
            target.snap(ob, (MotionSpec)this.keyFunction.invoke(nsContext1));
    }

    @Override
    public Object getValue() {
        StateEntry value = this.source.state.current();
        this.write(value);
        return this.target.value.getValue();
    }
}
