// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (and the SemanticsPropertyReceiver it is): the semantics properties of a node.
package unnamed;

public final class SemanticsConfiguration {
    public final MutableEntryMap props = new MutableEntryMap();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    public final void set(Object key, Object value) {
        props.set(key, value);
    }

    public final boolean contains(SemanticsPropertyKey key) {
        return props.containsKey(key);
    }

    public final Object getOrNull(SemanticsPropertyKey key) {
        return props.get(key);
    }

    public final SemanticsConfiguration copy() {
        SemanticsConfiguration c = new SemanticsConfiguration();
        c.isMergingSemanticsOfDescendants = isMergingSemanticsOfDescendants;
        c.isClearingSemantics = isClearingSemantics;
        props.forEach((k, v) -> c.props.set(k, v));
        return c;
    }

    /** Merges a child's properties in, each by its key's merge policy. */
    public final void mergeChild(SemanticsConfiguration child) {
        child.props.forEach((k, v) -> {
            SemanticsPropertyKey key = (SemanticsPropertyKey) k;
            Object merged = key.mergePolicy.merge(props.get(key), v);
            if (merged != null) props.set(key, merged);
        });
    }
}
