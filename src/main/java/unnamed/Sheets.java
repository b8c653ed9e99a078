/*
 * Draws a modal bottom sheet inside a full-size box placed by BOTTOM. The box holds a dimming
 * scrim and then a full-width card whose padded column calls header and then body. The scrim is
 * drawn first, so the card sits on top of it.
 */
package unnamed;

/** The app's bottom sheet: a scrim that dismisses it, and a card at the bottom with its header over its body. */
public class Sheets {
    private static final BoxPolicy BOTTOM = new BoxPolicy(new Alignment(0f, 1f), false);

    /**
     * The changed and defaults masks are accepted but not forwarded to the box. onDismiss reaches
     * only the scrim.
     */
    public static void show(SocketSupplier onDismiss, String tag, ComposableBlock header, ComposableBlock body, Scope2 composer, int changed, int defaults) {
        Boxes.layout(BOTTOM, SizeModifiers.fillMaxSize, composer, (c, f) -> {
            // Black at 0.32 alpha dims what lies under the sheet, and the scrim is the part that
            // calls onDismiss.
            SheetParts.scrim(PackedEquality.copy(0.32f, PackedEquality.Black), onDismiss, true, (Scope2) c, 0);
            Scope sheet = UiHelpers.testTag(SizeModifiers.fillMaxWidth, tag);
            Cards.card(sheet, ShapeDefaults.allCorners(24f), Palette.dialogBackground, Palette.ink, 0f, null, (Function2) (c2, f2) -> {
                ScreenParts.column(UiHelpers.padding(Scope.Companion, 20f, 16f), 12f, (Scope2) c2, (c3, f3) -> {
                    // Both slots get ColumnContent.INSTANCE as scope and 0 as changed mask, with
                    // header placed above body and 12 between them.
                    header.invoke(ColumnContent.INSTANCE, c3, 0);
                    body.invoke(ColumnContent.INSTANCE, c3, 0);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, (Scope2) c, 0, 64);
            return Unit.INSTANCE;
        });
    }
}
