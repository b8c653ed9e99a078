/*
 * Composable lambda that lays out a sheet. It emits a full-size box node, then draws a scrim and
 * the sheet body inside it from the fields captured at construction. When the composer reports
 * nothing to do, it skips the group instead.
 */
package unnamed;

public final class TextFieldLayout implements Function2 {
    public final Dispatcher callback;
    public final boolean enabled;
    public final SheetColors colors;
    public final long color;
    public final long maxSize;
    public final float borderWidth;
    public final TransformSpec visualTransform;
    public final InteractionSpec interaction;
    public final CoroutineScope scope;
    public final Function2 trailing;
    public final SheetModel state;
    public final Function2 leading;
    public final SocketSupplier placeholder;
    public final long minSize;
    public final Scope modifier;
    public final Shape shape;


    public TextFieldLayout(long color, SocketSupplier placeholder, SheetModel state, SheetColors colors, TransformSpec visualTransform, CoroutineScope coroutineScope, Dispatcher callback, Scope modifier, float borderWidth, boolean enabled, InteractionSpec interaction, long minSize, long maxSize, Function2 leading, Function2 trailing, Shape shape) {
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
    public final Object invoke(Object composer, Object key) {
        Scope2 scope2 = (Scope2) composer;
        int changed = ((Number) key).intValue();
        // shouldRun gets bit 0 and whether the low two bits differ from 2; a false answer goes
        // straight to skipRest.
        if (scope2.shouldRun(changed & 1, (changed & 3) != 2)) {
            Scope modifierScope = UiComposables.combine(SizeModifiers.fillMaxSize, UiComposables.baseModifier);
            // The callback lambda is created on first composition, when the slot holds the EMPTY
            // marker. Later passes reuse that same instance, so the wrapped modifier stays equal.
            Object rememberedObj = scope2.rememberedValue();
            if (rememberedObj == ReceiptConfig.EMPTY) {
                 rememberedObj = new CallbackLambda(12);
                 scope2.updateRememberedValue(rememberedObj);
            }
            Scope modifier = CallbackWrappers.wrapCallback(modifierScope, false, (Dispatcher)rememberedObj);
            BoxPolicy measureRule = Box.measurePolicy(TextStyleHolder.boxAlignment, false);
            int hash = scope2.compoundKeyHash;
            LocalMap locals = scope2.currentLocalMap();
            Scope wrapped = UiComposables.rememberModifierWrap(scope2, modifier);
            NodeCompanion.shared.getClass();
            NodeConstructor factory = NodeSetters.constructor;
            // startReusableNode opens the node group. When inserting, which is the first
            // composition, the node is built from the factory; otherwise the existing node is
            // reused.
            scope2.startReusableNode();
            if (scope2.inserting) {
                scope2.createNode(factory);
            } else {
                scope2.useNode();
            }

            // Each setter acts only when its value changed, so recomposition touches just what
            // differs.
            ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, scope2, measureRule);
            ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, scope2, locals);
            NodeSetter setKey = NodeSetters.setCompositeKeyHash;
            // The key hash is written on insert, or when the remembered value no longer matches
            // it.
            if (scope2.inserting || !Equality.areEqual(scope2.rememberedValue(), Integer.valueOf(hash))) {
                ReportUtils.setValueIfChanged(setKey, scope2, hash);
            }

            ReportUtils.setValueIfChanged(NodeSetters.setModifier, scope2, wrapped);
            SheetModel sheet = this.state;
            // awake is true for any settled position other than Hidden, and it decides how the
            // scrim is drawn.
            boolean awake = (SheetPosition) sheet.drag.settled.getValue() != SheetPosition.Hidden;
            this.colors.getClass();
            SheetParts.scrim(this.color, this.placeholder, awake, scope2, 0);
            SheetParts.body(this.visualTransform, this.scope, this.placeholder, this.callback, this.modifier, sheet, this.borderWidth, this.enabled, this.interaction, this.minSize, this.maxSize, 0.0F, this.leading, this.trailing, this.shape, scope2, 70);
            // Closes the node group opened by startReusableNode; without it the composer's groups
            // would be unbalanced.
            scope2.endGroup(true);
        } else {
            scope2.skipRest();
        }

        return Unit.INSTANCE;
    }
}
