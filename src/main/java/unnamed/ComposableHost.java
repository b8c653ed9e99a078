package unnamed;

/** A tagged column that runs its body, and runs content when tapped. */
public final class ComposableHost {
    public static void render(SocketSupplier content, String name, ContentFunction body, Scope modifier, Scope2 composer, int changed, int flags) {
        Scope m = UiHelpers.testTag(modifier == null ? Scope.Companion : modifier, name);
        if (content != null) m = UiHelpers.clickable(m, true, name, null, content, 0);
        ScreenParts.column(m, 8f, composer, (c, f) -> body.invoke(ColumnContent.INSTANCE, c, 0));
    }
}
