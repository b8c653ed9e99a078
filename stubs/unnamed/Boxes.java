// Stand-in for the Box and Layout composables: emit a LayoutNode with a measure policy, modifier and content.
package unnamed;

public final class Boxes {
    private static final BoxPolicy EMPTY = new BoxPolicy(new Alignment(-1f, -1f), false);

    /** Box(modifier) with no content. */
    public static void box(Scope modifier, Scope2 composer, int changed) {
        layout(EMPTY, modifier, composer, null);
    }

    /** Emits one layout node; content, if any, is invoked with (composer, 0) inside it. */
    public static void layout(IntrinsicMeasurePolicy policy, Scope modifier, Scope2 composer, Function2 content) {
        int hash = composer.compoundKeyHash;
        LocalMap locals = composer.currentLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, policy);
        ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, composer, locals);
        ReportUtils.setValueIfChanged(NodeSetters.setCompositeKeyHash, composer, hash);
        ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, modifier);
        if (content != null) content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
