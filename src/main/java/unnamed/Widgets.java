package unnamed;

/** The components (UiComponents) under the names the report and settings screens use. */
public final class Widgets {
    public static void hint(String text, Scope modifier, Scope2 composer, int changed, int defaults) {
        UiComponents.plainText(text, modifier, composer, changed, defaults);
    }

    public static void primaryButton(int changed, int defaults, SocketSupplier onClick, Scope2 composer, Scope modifier, String text, boolean enabled) {
        UiComponents.drawPanelItem(changed, defaults, onClick, composer, modifier, text, enabled);
    }

    public static void secondaryButton(String text, SocketSupplier onClick, Scope modifier, boolean enabled, long color, Scope2 composer, int changed, int defaults) {
        UiComponents.outlinedCard(text, onClick, modifier, enabled, color, composer, changed, defaults);
    }

    public static void expandable(String title, Scope modifier, long borderColor, ComposableBlock content, Scope2 composer, int changed, int defaults) {
        UiComponents.cardWithContent(title, modifier, borderColor, content, composer, changed, defaults);
    }

    public static void sectionTag(String text, long color, Scope modifier, Scope2 composer, int changed, int defaults) {
        UiComponents.uppercaseLabel(text, color, modifier, composer, changed, defaults);
    }

    public static void toggleRow(String title, String subtitle, boolean checked, String testTag, Dispatcher onCheckedChange, Scope modifier, Scope2 composer, int changed) {
        UiComponents.switchRow(title, subtitle, checked, testTag, onCheckedChange, modifier, composer, changed);
    }

    public static void linkRow(String title, String subtitle, String testTag, SocketSupplier onClick, Scope2 composer, int changed) {
        UiComponents.titledCard(title, subtitle, testTag, onClick, composer, changed);
    }
}
