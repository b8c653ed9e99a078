package unnamed;

/** The network sheet's "what was checked" section: each check with its verdict. */
public final class SheetCheckedBody extends ScreenBody {
    private final SheetState state;

    public SheetCheckedBody(int kind, SheetState state) {
        this.state = state;
    }

    @Override
    void draw(Scope2 c) {
        for (Object item : state.checks) {
            ResolvedFinding finding = (ResolvedFinding) item;
            UiComponents.statusRow(finding.severity, finding.title, UiHelpers.testTag(Scope.Companion, "check-".concat(finding.id)), c, 0, 0);
        }
    }
}
