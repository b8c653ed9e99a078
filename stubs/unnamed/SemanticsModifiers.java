// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: Modifier.semantics.
package unnamed;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** properties is called with the node's SemanticsConfiguration to set its properties. */
    public static Scope semantics(Scope modifier, boolean mergeDescendants, Dispatcher properties) {
        return modifier.then(new Element(mergeDescendants, properties));
    }

    public static class Element extends KeyBase {
        public final boolean mergeDescendants;
        public final Dispatcher properties;

        public Element(boolean mergeDescendants, Dispatcher properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public NodeBase create() {
            return new Node(mergeDescendants, properties);
        }

        @Override
        public void update(NodeBase node) {
            ((Node) node).mergeDescendants = mergeDescendants;
            ((Node) node).properties = properties;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Element && ((Element) o).mergeDescendants == mergeDescendants && ((Element) o).properties == properties;
        }

        @Override
        public int hashCode() {
            return properties.hashCode() * 31 + (mergeDescendants ? 1 : 0);
        }
    }

    public static final class Node extends NodeBase implements ToggleableSetting {
        public boolean mergeDescendants;
        public Dispatcher properties;

        Node(boolean mergeDescendants, Dispatcher properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public void bind(SemanticsConfiguration config) {
            config.isMergingSemanticsOfDescendants |= mergeDescendants;
            properties.invoke(config);
        }
    }
}
