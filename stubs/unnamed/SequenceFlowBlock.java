// Stand-in for the block of Sequence.asFlow(): emits each item of the sequence, through transform, to the collector.
package unnamed;

public final class SequenceFlowBlock implements Dispatcher {
    public final ItemSequence sequence;
    public final Dispatcher transform;
    public final int kind;

    public SequenceFlowBlock(ItemSequence sequence, Dispatcher transform, int kind) {
        this.sequence = sequence;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector) {
        for (Object item : sequence) ((Dispatcher) collector).invoke(transform.invoke(item));
        return Unit.INSTANCE;
    }
}
