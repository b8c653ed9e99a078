// Stand-in for material3 ShapesKt.value(ShapeKeyTokens): the shape of a token.
package unnamed;

public final class ShapeKeys {
    /** CornerExtraLarge is a 28 dp rounded rectangle. */
    public static Shape resolve(ShapeKey key, Scope2 composer) {
        return ShapeDefaults.allCorners(28f);
    }
}
