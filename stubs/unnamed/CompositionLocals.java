// Stand-in for androidx.compose.runtime.CompositionLocalKt helpers: CompositionLocalProvider and the locals the runtime gives.
package unnamed;

public final class CompositionLocals {
    /**
     * A layout direction that is not provided gives Ltr in this stub, unlike Compose's
     * LocalLayoutDirection, which throws because no value was provided.
     */
    public static final StaticLocal localLayoutDirection = new StaticLocal(() -> LayoutDirection.Ltr);

    private CompositionLocals() {
    }

    /** CompositionLocalProvider(values, content). */
    public static void provideLocals(ProvidedValue[] values, Function2 content, Scope2 composer, int changed) {
        composer.startReplaceGroup(-1390796515);
        LocalMap locals = composer.currentLocalMap().plus(values);
        Object old = composer.rememberedValue();
        composer.updateRememberedValue(locals);
        composer.provide(locals, old != EmptyMarker.empty && !old.equals(locals), content);
        composer.endGroup(false);
    }

    /** A remembered holder of value, given the latest value on each pass. */
    public static RememberedCallback rememberProvided(Object value, Scope2 composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.empty) {
            remembered = new RememberedCallback();
            composer.updateRememberedValue(remembered);
        }
        RememberedCallback holder = (RememberedCallback) remembered;
        holder.value = value;
        return holder;
    }

    /** Lays content out in a box node with the modifier. */
    public static void renderPrimary(Scope modifier, ComposableBlock content, Scope2 composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, Box.measurePolicy(TextStyleHolder.TOP_START, true));
        ReportUtils.setValueIfChanged(NodeSetters.setLocalMap, composer, composer.currentLocalMap());
        ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, modifier);
        content.invoke(composer, 0xE & (changed >> 3));
        composer.endGroup(true);
    }
}
