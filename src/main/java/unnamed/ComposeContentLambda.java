/*
 * Composable body that either emits one layout node or skips its group. When it runs, it builds a
 * modifier from a ContentLayer tied to owner and a Box measure policy anchored top-start, then
 * creates or reuses the node. It sets the measure policy, density, key hash and modifier on the
 * node, then renders the held content into it. The call always returns Unit.INSTANCE.
 */
package unnamed;

/* Compose content lambda class */
public final class ComposeContentLambda implements Function2 {
    public final ContentOwner owner;
    public final ContentRenderer contentRenderer;
    public final ContentHolder content;

    public ComposeContentLambda(ContentOwner owner, ContentRenderer contentRenderer, ContentHolder content) {
        this.owner = owner;
        this.contentRenderer = contentRenderer;
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope2 scope = (Scope2) o;
        int flags = ((Number) o1).intValue();
        // The first argument is the low bit of flags. The second is false only when the low two
        // bits are exactly 2, for example flags 2 or 6.
        if (scope.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ContentLayer contentLayer = new ContentLayer(5, this.owner);
            DataElement modifierNodeElement = new DataElement(contentLayer);
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = Box.measurePolicy(TextStyleHolder.TOP_START, false);
            // The hash is captured before the node is created or reused, so it can be compared
            // with the value the scope holds afterwards.
            int hash = scope.compoundKeyHash;
            Density density = (Density) scope.consume(UiLocals.density);
            Scope modifier = ModifierMaterializer.materialize(scope, modifierNodeElement);
            NodeConstructor factory = NodeSetters.constructor;
            scope.startReusableNode();
            // A new node is created only while the scope is inserting; otherwise the existing node
            // at this position is reused.
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useNode();
            }
            ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, scope, intrinsicMeasurePolicy);
            ReportUtils.setValueIfChanged(NodeSetters.setDensity, scope, density);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when the scope's current hash differs
            // from the captured one.
            if (scope.inserting || !Equality.areEqual(scope.compoundKeyHash, hash)) {
                ReportUtils.setValueIfChanged(setCompositeKeyHash, scope, hash);
            }
            ReportUtils.setValueIfChanged(NodeSetters.setModifier, scope, modifier);
            Integer changed = 6;
            // The content renders inside the node opened above, before endGroup closes it.
            this.contentRenderer.render(this.content, scope, changed);
            scope.endGroup(true);
        } else {
            // Skips the rest of the group when shouldExecute says no work is needed.
            scope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
