/*
 * Re-runs one of two card functions with its captured arguments: the constructor used sets site,
 * and invoke switches on it to call UiComponents.titledCard for site 0 or UiComponents.headerCard
 * for site 1.
 */
package unnamed;

/** Restart lambda: calls UiComponents.headerCard or UiComponents.titledCard again with the captured arguments. */
public final class TitledCardBlock implements Function2 {
    /**
     * Fields the chosen call does not read stay null: subtitle when site is 1, modifier when site
     * is 0.
     */
    private String title;
    private String subtitle;
    private String testTag;
    private SocketSupplier onClick;
    private int changed;
    private Scope modifier;
    private final int site;

    public TitledCardBlock(String title, String subtitle, String testTag, SocketSupplier onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.testTag = testTag;
        this.onClick = onClick;
        this.changed = changed;
        this.site = 0;
    }

    public TitledCardBlock(String title, String testTag, Scope modifier, SocketSupplier onClick, int changed) {
        this.title = title;
        this.testTag = testTag;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.site = 1;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Any site other than 0 takes the default branch; only the second constructor sets site,
        // to 1.
        switch (site) {
            case 0:
                // Both branches pass the stored changed with its lowest bit set and ignore the
                // incoming flags.
                UiComponents.titledCard(title, subtitle, testTag, onClick, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
                break;
            default:
                UiComponents.headerCard(title, testTag, modifier, onClick, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
