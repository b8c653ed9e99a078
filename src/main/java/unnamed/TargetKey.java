/*
 * Key that creates TargetNode state for a Dispatcher and keeps it in step with that dispatcher.
 * Equality and hash follow the dispatcher; equality is checked by reference.
 */
package unnamed;

final class TargetKey extends KeyBase {
    public final Dispatcher target;

    public TargetKey(Dispatcher dispatcher) {
        this.target = dispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TargetKey) && this.target == ((TargetKey) obj).target;
    }

    @Override // unnamed.KeyBase
    public final NodeBase create() {
        // A new node starts with only its target set; its key and indexer are left for other code
        // to fill.
        TargetNode state = new TargetNode(null);
        state.target = this.target;
        return state;
    }

    @Override // unnamed.KeyBase
    public final void update(NodeBase nodeBase) {
        TargetNode state = (TargetNode) nodeBase;
        Dispatcher currentTarget = state.target;
        Dispatcher newTarget = this.target;
        // Nothing happens when the same dispatcher instance is passed again. With a new instance,
        // the target is always stored; the indexer is recomputed only when the node has a key, and
        // refresh runs only if that indexer differs from the old one.
        if (currentTarget != newTarget) {
            state.target = newTarget;
            Indexer key = state.key;
            if (key != null) {
                Indexer indexer = (Indexer) newTarget.invoke(key);
                if (!Equality.areEqual(indexer, state.indexer)) {
                    state.indexer = indexer;
                    state.refresh();
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
