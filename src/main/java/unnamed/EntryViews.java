package unnamed;

/** A DNS check entry: its verdict line, and in demo mode its detail as well. */
public final class EntryViews {
    public static void render(EntryModel entry, boolean demoMode, Scope2 composer, int changed) {
        UiComponents.statusRow(entry.severity, entry.title, null, composer, 0, 4);
        if (demoMode && entry.detail != null) UiComponents.plainText(entry.detail, null, composer, 0, 2);
    }
}
