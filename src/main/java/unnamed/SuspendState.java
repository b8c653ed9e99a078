/*
 * Saves a suspended call's locals and its resume label between runs of SuspendHost.run.
 * invokeSuspend records the resumed value in result, sets label's sign bit, and re-enters host.run
 * with this frame.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendState extends ContinuationImpl {

    public Object saved;
    public Serializable savedSerializable;
    public Object source;
    public Object owner;
    public TaskContext context;
    public Object secondOwner;
    public boolean flag;
    public Object result;
    public int label;
    public final SuspendHost host;

    public SuspendState(SuspendHost outer, ContinuationImpl completion) {
        super(completion);
        this.host = outer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.host.run(false, null, this);
    }
}
