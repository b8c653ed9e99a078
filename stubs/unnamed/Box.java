// Stand-in for androidx.compose.foundation.layout.BoxKt: the Box measure policy for an alignment.
package unnamed;

public final class Box {
    public static Scope materialize(Scope2 composer, Scope modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
