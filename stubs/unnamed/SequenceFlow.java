// Stand-in for a cold flow run by its block (flow { }); when distinct, values whose key equals the previous one are dropped.
package unnamed;

import java.util.Objects;

public final class SequenceFlow {
    public final Dispatcher block;
    public final boolean distinct;
    public final Dispatcher keySelector;

    public SequenceFlow(Dispatcher block, boolean distinct, Dispatcher keySelector) {
        this.block = block;
        this.distinct = distinct;
        this.keySelector = keySelector;
    }

    /** Runs the block, handing each value it emits to collector. */
    public void collect(Dispatcher collector) {
        Object[] last = {Markers.NO_VALUE};
        block.invoke((Dispatcher) value -> {
            Object key = keySelector.invoke(value);
            if (distinct && Objects.equals(last[0], key)) return Unit.INSTANCE;
            last[0] = key;
            return collector.invoke(value);
        });
    }
}
