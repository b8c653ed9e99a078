/*
 * Keeps the arguments of an expandableRow call so the row can be drawn again with a new composer.
 */
package unnamed;

/** Restart lambda: calls UiComponents.expandableRow again with the captured arguments. */
public final class ExpandableRowBlock implements Function2 {
    private final String text;
    private final String text2;
    private final boolean expanded;
    private final String contentDescription;
    private final SocketSupplier onClick;
    private final int changed;

    public ExpandableRowBlock(String text, String text2, boolean expanded, String contentDescription, SocketSupplier onClick, int changed) {
        this.text = text;
        this.text2 = text2;
        this.expanded = expanded;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored. The captured changed bits, with the low bit set, pass
        // through updateChangedFlags, so the rerun gets the same values the first call received.
        UiComponents.expandableRow(text, text2, expanded, contentDescription, onClick, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
