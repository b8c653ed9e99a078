/*
 * Continuation frame for SuspendRunner.run: its fields are slots that the runner can read and
 * write across suspensions. invokeSuspend stores the resumed result in savedValue8, sets the sign
 * bit of stateBits and re-enters run with this frame as its only non-null argument.
 */
package unnamed;

public final class SuspendStateHolder extends ContinuationImpl {
    public int stateBits;
    public Object savedValue0;
    public Object savedValue1;
    public Object savedValue2;
    public Dispatcher savedCallback;
    public Object savedValue3;
    public Object savedValue4;
    public Object savedValue5;
    public Object savedValue6;
    public Object savedValue7;
    public Object savedValue8;

    public SuspendStateHolder(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedValue8 = obj;
        // Setting the sign bit marks the frame as resumed before run is called again.
        this.stateBits |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, null, null, null, this);
    }
}
