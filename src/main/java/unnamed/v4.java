/*
 * Resumption state for Runner.run: it keeps scope, item and label between suspensions, and
 * invokeSuspend stores the result, sets the top bit of label and calls run again with itself.
 */
package unnamed;

public final class v4 extends ContinuationImpl {
    public CoroutineScope scope;
    public WorkItem item;
    public Object result;
    public int label;
    public final Runner owner;

    public v4(Runner runner, ContinuationImpl completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
