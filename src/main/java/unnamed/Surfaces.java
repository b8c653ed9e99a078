/*
 * Builds a shared default shadow block once at class load and forwards surface calls to the card
 * implementation.
 */
package unnamed;

public abstract class Surfaces {
    public static final ComposableBlock defaultShadow;

    static {
        LambdaBodies firstBody = LambdaBodies.first;
        defaultShadow = new ComposableBlock(1121996006, firstBody, false);
        LambdaBodies secondBody = LambdaBodies.second;
        new ComposableBlock(1716959002, secondBody, false);
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, border, content): the card of Cards. */
    public static void surface(Scope modifier, Object shape, long color, long contentColor, float elevation, Border border, ComposableBlock content, Scope2 composer, int changed, int defaults) {
        // Clears bit 0 of defaults before forwarding, so defaults 3 becomes 2; every other
        // argument passes through unchanged.
        Cards.card(modifier, shape, color, contentColor, elevation, border, content, composer, changed, defaults & ~1);
    }
}
