/*
 * Continuation for SuspendStore.process: on resume it records the value, sets the top bit of state
 * and calls process again with this object, returning whatever process returns. The store, entry
 * and scope fields are not touched here.
 */
package unnamed;

public final class SuspendInvoker extends ContinuationImpl {

    public final SuspendStore owner;

    public Object value;
    public int state;
    public SuspendStore store;
    public TransactionType entry;
    public ScopeHolder scope;

    public SuspendInvoker(SuspendStore owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
