/*
 * Acts as a composable body chosen by kind. Kind 0 draws a full-width box of fixed divider height
 * and padding, filled with the DividerStyle's color. Any other kind shows the back-label string
 * resource in the accent color, using the theme's labelLarge style. Both bodies take the Scope2
 * and the changed-bit mask as their second and third arguments, either run or call skipToGroupEnd,
 * and return Unit.
 */
package unnamed;

import dev.selrotec.owl.R;

public final class BackButtonContent implements ContentFunction {

    /**
     * Read once per invoke: 0 picks the divider body and every other value picks the label body.
     */
    public final int kind;

    public BackButtonContent(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit value = Unit.INSTANCE;
        boolean condition = false;
        switch (kind) {
            case 0: {
                DividerStyle item = (DividerStyle) obj;
                Scope2 composable = (Scope2) obj2;
                int changed = (Integer) obj3;
                // When neither bit 2 nor bit 4 records whether item changed, the code asks
                // composable and stores 4 for changed or 2 for unchanged. For example, changed = 1
                // with a changed item becomes 5.
                if ((changed & 6) == 0) {
                    changed |= composable.changed(item) ? 4 : 2;
                }
                // shouldExecute decides from the changed bits whether to run the body; if it does
                // not, skipToGroupEnd is called instead.
                if (composable.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Boxes.box(Backgrounds.background(SizeModifiers.height(UiHelpers.padding(Scope.Companion, 0.0F, Dimensions.dividerPadding, 1).then(SizeModifiers.fillMaxWidth), Dimensions.dividerHeight), item.color, ComposeDefaults.defaultShape), composable, 0);
                } else {
                    composable.skipToGroupEnd();
                }
                return value;
            }
            default: {
                ContentScope icon = (ContentScope) obj;
                Scope2 composable = (Scope2) obj2;
                int changed = (Integer) obj3;
                // This body never checks its first argument for changes, so only bits 0x11 matter.
                // For example, changed = 16 passes false as the second argument.
                if (composable.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : condition)) {
                    Texts.text(OwlUtils.stringResource(R.string.fix_back, composable), null, ColorTokens.accent, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composable.consume(TypographyLocals.localTypography)).labelLarge, composable, 0, 0, 131066);
                } else {
                    composable.skipToGroupEnd();
                }
                return value;
            }
        }
    }
}
