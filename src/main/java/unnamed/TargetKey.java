package unnamed;

final class TargetKey extends KeyBase {
    public final Dispatcher target;

    public TargetKey(Dispatcher dispatcher) {
        this.target = dispatcher;
    }

    /**
     * Keys are equal only when they hold the very same Dispatcher instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TargetKey) && this.target == ((TargetKey) obj).target;
    }

    @Override // unnamed.KeyBase
    public final NodeBase createState() {
        zu1 state = new zu1(jh.B);
        state.w = this.target;
        return state;
    }

    @Override // unnamed.KeyBase
    public final void updateState(NodeBase nodeBase) {
        zu1 state = (zu1) nodeBase;
        Dispatcher currentTarget = state.w;
        Dispatcher newTarget = this.target;
        // Nothing happens when the target instance is unchanged.
        if (currentTarget != newTarget) {
            state.w = newTarget;
            x82 key = state.x;
            // The indexer is looked up only after state.x is set. R0() runs only when the new
            // indexer differs from state.v, which avoids redundant refreshes.
            if (key != null) {
                Indexer indexer = (Indexer) newTarget.i(key);
                if (!Equality.m(indexer, state.v)) {
                    state.v = indexer;
                    state.R0();
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
