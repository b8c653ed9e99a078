package unnamed;

/** List pieces: a bulleted line and a muted hint. */
public final class ListItems {
    /** A line after a bullet; defaults bits 2, 4 and 8 take the modifier, style and colour defaults. */
    public static void bullet(String text, Scope modifier, TypeStyle style, long color, Scope2 composer, int changed, int defaults) {
        TypeStyle s = (defaults & 4) != 0 ? ScreenParts.styles(composer).bodyStyle : style;
        long tint = (defaults & 8) != 0 ? 16L : color;
        ScreenParts.row((defaults & 2) != 0 ? null : modifier, 8f, composer, (c, f) -> {
            ScreenParts.text("\u2022", null, tint, s, (Scope2) c);
            ScreenParts.text(text, null, tint, s, (Scope2) c);
            return Unit.INSTANCE;
        });
    }

    public static void hint(String text, Scope modifier, Scope2 composer, int changed, int defaults) {
        UiComponents.plainText(text, modifier, composer, changed, defaults);
    }
}
