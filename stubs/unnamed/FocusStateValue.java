// Stand-in for androidx.compose.ui.focus.FocusStateImpl: the focus state of a focus target.
package unnamed;

public enum FocusStateValue {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean isFocused() {
        return this == Active || this == Captured;
    }
}
