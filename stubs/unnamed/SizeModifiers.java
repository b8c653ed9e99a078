// Stand-in for androidx.compose.foundation.layout.SizeKt: fill, size, height and heightIn modifiers.
package unnamed;

/**
 * Builds fill and size modifiers by chaining a SizeModifier with NaN for each unset bound.
 */
public final class SizeModifiers {
    public static final FillModifier fillMaxWidth = new FillModifier(1, 1f);
    public static final FillModifier fillMaxHeight = new FillModifier(0, 1f);
    public static final FillModifier fillMaxSize = new FillModifier(2, 1f);

    public static Scope size(Scope modifier, float size) {
        return modifier.then(new SizeModifier(size, size, size, size));
    }

    public static Scope size(Scope modifier, float width, float height) {
        return modifier.then(new SizeModifier(width, height, width, height));
    }

    public static Scope height(Scope modifier, float height) {
        return modifier.then(new SizeModifier(Float.NaN, height, Float.NaN, height));
    }


    /** heightIn(min = minHeight). */
    public static Scope heightIn(Scope modifier, float minHeight) {
        return modifier.then(new SizeModifier(Float.NaN, minHeight, Float.NaN, Float.NaN));
    }
}
