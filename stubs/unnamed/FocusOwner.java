// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl: which focus target of a host view is focused.
package unnamed;

public final class FocusOwner {
    public final FocusNode rootTarget = new FocusNode();
    private FocusNode active;

    public final FocusNode activeTarget() {
        return active != null && active.attached ? active : null;
    }

    public final void requestFocus(FocusNode node) {
        if (active == node) return;
        if (active != null) active.setState(FocusStateValue.Inactive);
        active = node;
        // Unlike Compose, focus targets between rootTarget and node don't become ActiveParent
        // here.
        rootTarget.state = FocusStateValue.ActiveParent;
        node.setState(FocusStateValue.Active);
    }

    public final void clearFocus() {
        if (active != null) active.setState(FocusStateValue.Inactive);
        active = null;
        rootTarget.state = FocusStateValue.Inactive;
    }
}
