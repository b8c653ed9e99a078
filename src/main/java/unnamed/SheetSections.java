package unnamed;

/** A bottom sheet section: its title, then its content. */
public final class SheetSections {
    public static void section(int titleRes, ComposableBlock content, Scope2 composer, int changed) {
        Sections.section(OwlUtils.stringResource(titleRes, composer), Palette.inkMuted, content, composer, changed);
    }
}
