package unnamed;

/** A screen section: its title in a colour, then its content (a composable without a receiver). */
public final class Sections {
    public static void section(String title, long color, ComposableBlock content, Scope2 composer, int changed) {
        ScreenParts.column(SizeModifiers.fillMaxWidth, 8f, composer, (c, f) -> {
            UiComponents.uppercaseLabel(title, color, null, (Scope2) c, 0, 4);
            content.invoke(c, 0);
            return Unit.INSTANCE;
        });
    }
}
