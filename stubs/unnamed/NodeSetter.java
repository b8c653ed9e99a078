// Stand-in for the ComposeUiNode.Set* lambdas: each applies one value to a LayoutNode.
package unnamed;

public final class NodeSetter implements Function2, Dispatcher {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        LayoutNode node = (LayoutNode) target;
        switch (kind) {
            case 0: node.setMeasurePolicy((IntrinsicMeasurePolicy) value); break;
            case 1: node.locals = value; break;
            case 2: node.setModifier((Scope) value); break;
            case 3: node.compositeKeyHash = (Integer) value; break;
            case 4: node.setDensity((Density) value); break;
            case 5: node.setLayoutDirection((LayoutDirection) value); break;
            default: node.viewConfiguration = value; break;
        }
        return Unit.INSTANCE;
    }

    /** As an init callback: the node is measured again once attached. */
    @Override
    public Object invoke(Object node) {
        ((LayoutNode) node).requestRemeasure();
        return Unit.INSTANCE;
    }
}
