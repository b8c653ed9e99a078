/*
 * Draws a count badge: a circle of size 28, filled with the palette's good colour at zero and its
 * alert colour for any other count, with the number centred on it in the dialog background colour.
 */
package unnamed;

/** A count badge's icon: the count on a filled circle. */
public final class CountIcon extends ScreenBody {
    private static final BoxPolicy CENTER = new BoxPolicy(Alignments.CENTER, false);
    private final int count;

    public CountIcon(int count) {
        this.count = count;
    }

    @Override
    void draw(Scope2 c) {
        Scope circle = Backgrounds.background(SizeModifiers.size(Scope.Companion, 28f), count == 0 ? Palette.good : Palette.alert, ShapeDefaults.circleShape);
        Boxes.layout(CENTER, circle, c, (c2, f) -> {
            ScreenParts.text(String.valueOf(count), null, Palette.dialogBackground, TextStyles.label, (Scope2) c2);
            return Unit.INSTANCE;
        });
    }
}
