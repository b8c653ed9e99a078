package unnamed;

/**
 * Composable body for a sheet: a box node filling the available space, holding the scrim and the
 * sheet body.
 */
public final class TextFieldLayout implements tb0 {
    public final Dispatcher callback;
    public final boolean enabled;
    public final SheetColors colors;
    public final long color;
    public final long maxSize;
    public final float borderWidth;
    public final TransformSpec visualTransform;
    public final InteractionInfo interaction;
    public final ms scope;
    public final tb0 trailing;
    public final SheetModel state;
    public final tb0 leading;
    public final SocketSupplier placeholder;
    public final long minSize;
    public final Scope modifier;
    public final ShapeSpec shape;


    public TextFieldLayout(long color, SocketSupplier placeholder, SheetModel state, SheetColors colors, TransformSpec visualTransform, ms coroutineScope, Dispatcher callback, Scope modifier, float borderWidth, boolean enabled, InteractionInfo interaction, long minSize, long maxSize, tb0 leading, tb0 trailing, ShapeSpec shape) {
        this.color = color;
        this.placeholder = placeholder;
        this.state = state;
        this.colors = colors;
        this.visualTransform = visualTransform;
        this.scope = coroutineScope;
        this.callback = callback;
        this.modifier = modifier;
        this.borderWidth = borderWidth;
        this.enabled = enabled;
        this.interaction = interaction;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
    }

    @Override
    public final Object h(Object composer, Object key) {
        Scope2 scope2 = (Scope2) composer;
        int changed = ((Number) key).intValue();
        if (scope2.shouldRun(changed & 1, (changed & 3) != 2)) {
            Scope modifierScope = UiComposables.combine(SizeModifiers.fill, UiComposables.baseModifier);
            Object rememberedObj = scope2.remembered();
            // The lambda is created on the first run only and remembered, so later runs reuse the
            // same instance.
            if (rememberedObj == ReceiptConfig.EMPTY) {
                 rememberedObj = new CallbackLambda(12);
                 scope2.remember(rememberedObj);
            }
            Scope modifier = CallbackWrappers.wrapCallback(modifierScope, false, (Dispatcher)rememberedObj);
            MeasureRule measureRule = BoxRules.forAlignment(TextStyleHolder.boxAlignment, false);
            int hash = CollectionToArrays.keyHash(scope2);
            LocalsMap locals = scope2.currentLocals();
            Scope wrapped = UiComposables.rememberModifierWrap(scope2, modifier);
            NodeCompanion.shared.getClass();
            NodeFactory factory = NodeSetters.factory;
            // An inserting composition creates a new node; otherwise the node already in the slot
            // is reused.
            scope2.beginNode();
            if (scope2.isInserting) {
                scope2.makeNode(factory);
            } else {
                scope2.useExistingNode();
            }

            // Each setter runs only when its value changed since the last run.
            ReportUtils.setValueIfChanged(NodeSetters.setPolicy, scope2, measureRule);
            ReportUtils.setValueIfChanged(NodeSetters.setLocals, scope2, locals);
            SharedLambda setKey = NodeSetters.setKey;
            // The key hash is applied on insert, or when it differs from the remembered one.
            if (scope2.isInserting || !Equality.same(scope2.remembered(), Integer.valueOf(hash))) {
                Formatter.applyKey(hash, scope2, hash, setKey);
            }

            ReportUtils.setValueIfChanged(NodeSetters.setModifier, scope2, wrapped);
            SheetModel sheet = this.state;
            // The scrim counts as awake whenever the settled position is anything other than
            // Hidden.
            boolean awake = (SheetPosition) sheet.drag.settled.getValue() != SheetPosition.Hidden;
            this.colors.getClass();
            SheetParts.scrim(this.color, this.placeholder, awake, scope2, 0);
            SheetParts.body(this.visualTransform, this.scope, this.placeholder, this.callback, this.modifier, sheet, this.borderWidth, this.enabled, this.interaction, this.minSize, this.maxSize, 0.0F, this.leading, this.trailing, this.shape, scope2, 70);
            // Closes the node opened by beginNode; the two calls must stay paired.
            scope2.finishNode(true);
        } else {
            scope2.skipRest();
        }

        return q42.a;
    }
}
