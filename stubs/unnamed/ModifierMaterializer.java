// Stand-in for androidx.compose.ui.ComposedModifierKt.materialize: composes a modifier's composed elements into plain ones.
package unnamed;

public class ModifierMaterializer {
    public static Scope materialize(Scope2 composer, Scope modifier) {
        if (modifier.all(element -> !(element instanceof ContentWrapper))) return modifier;
        composer.startReplaceGroup(1219399079);
        Scope result = (Scope) modifier.foldIn(Scope.Companion, new SwitchableLambda(4, composer));
        composer.endGroup(false);
        return result;
    }

    public static Scope rememberModifierWrap(Scope2 composer, Scope modifier) {
        return materialize(composer, modifier);
    }
}
