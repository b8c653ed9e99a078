/*
 * Draws one copyable value tagged guide-details, showing and copying the same details string.
 */
package unnamed;

/** The guide's details, which a tap copies. */
public final class DetailsLambda extends ScreenBody {
    private final String details;

    public DetailsLambda(String details, int kind) {
        this.details = details;
    }

    @Override
    void draw(Scope2 c) {
        UiComponents.copyableValue(details, UiHelpers.testTag(Scope.Companion, "guide-details"), details, 0L, c, 0, 8);
    }
}
