package unnamed;

/** A labelled row that a tap runs: its content is given the row's receiver, its label describes the click. */
public final class RuleRow {
    public void render(String label, Boolean enabled, Object receiver, ContentFunction content, SocketSupplier onClick, Scope2 composer, int changed) {
        Scope row = UiHelpers.clickable(SizeModifiers.fillMaxWidth, enabled, label, null, onClick, 0);
        ScreenParts.row(row, 8f, composer, (c, f) -> content.invoke(receiver, c, 0));
    }
}
