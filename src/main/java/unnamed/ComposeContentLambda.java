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
        // When shouldCompose declines, the whole group is skipped and nothing is rendered.
        if (scope.shouldCompose(flags & 1, (flags & 3) != 2)) {
            ContentLayer contentLayer = new ContentLayer(5, this.owner);
            ContentModifier modifierNodeElement = new ContentModifier(contentLayer);
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = Layouts.boxMeasurePolicy(TextStyleHolder.TOP_START, false);
            int hash = CollectionToArrays.currentCompositeKeyHash(scope);
            Density density = scope.currentDensity();
            Scope modifier = CharUtils.rememberModifierWrap(scope, modifierNodeElement);
            NodeFactory factory = LayoutNode.constructor;
            // Each call opens exactly one node and closes it with endNode, whether the node is
            // created or reused.
            scope.startReusableNode();
            if (scope.inserting) {
                scope.createNode(factory);
            } else {
                scope.useExistingNode();
            }
            ReportUtils.setValueIfChanged(LayoutNode.setMeasurePolicy, scope, intrinsicMeasurePolicy);
            ReportUtils.setValueIfChanged(LayoutNode.setDensity, scope, density);
            Updater setCompositeKeyHash = LayoutNode.setCompositeKeyHash;
            // The hash is written only for a new node or when it has changed.
            if (scope.inserting || !ObjectUtils.equal(scope.currentCompositeHash(), hash)) {
                HashUtils.applyHash(hash, scope, hash, setCompositeKeyHash);
            }
            ReportUtils.setValueIfChanged(LayoutNode.setModifier, scope, modifier);
            Integer changed = 6;
            // Content renders inside the node, before endNode closes it.
            this.contentRenderer.render(this.content, scope, changed);
            scope.endNode(true);
        } else {
            scope.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
