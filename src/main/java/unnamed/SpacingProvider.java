/*
 * Context element keyed by SPACING_KEY that exposes a float spacing value.
 */
package unnamed;

public interface SpacingProvider extends ContextElement {
    @Override
    default ContextKey getKey() {
        return TextStyleHolder.SPACING_KEY;
    }

    float getSpacing();
}
