package unnamed;

/** The monthly report's rows: a label with its value, and a divider. */
public final class ReportRows {
    /** A stat row; defaults bit 4 leaves the value in the content colour. */
    public static void statRow(int labelRes, String value, long color, Scope2 composer, int changed, int defaults) {
        long tint = (defaults & 4) != 0 ? 16L : color;
        ScreenParts.row(SizeModifiers.fillMaxWidth, 12f, composer, (c, f) -> {
            Scope2 s = (Scope2) c;
            ScreenParts.text(OwlUtils.stringResource(labelRes, s), new WeightModifier(1f, true), 16L, ScreenParts.styles(s).bodyStyle, s);
            ScreenParts.text(value, null, tint, ScreenParts.styles(s).titleStyle, s);
            return Unit.INSTANCE;
        });
    }

    public static void divider(Scope modifier, float thickness, long color, Scope2 composer, int changed) {
        float height = thickness > 0f ? thickness : Dimensions.dividerHeight;
        Boxes.box(Backgrounds.background(SizeModifiers.height((modifier == null ? Scope.Companion : modifier).then(SizeModifiers.fillMaxWidth), height), color, null), composer, 0);
    }
}
