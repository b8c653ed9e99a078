// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode: told when the focus state of its layout changes.
package unnamed;

public interface FocusListener extends ModifierNode {
    void onFocusEvent(FocusStateValue state);
}
