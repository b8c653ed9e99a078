/*
 * Modifier node that registers itself as the focus manager's owner on attach and asks the manager
 * to detach it on detach. On placement, it stores the wrapper in `coordinates`, which starts as
 * null.
 */
package unnamed;

public final class TextInputModifierNode extends NodeBase implements InputNodeMarker, FocusAware {

    public FocusManager focusManager;
    public TextFieldState textFieldState;
    public TypeStyle textStyle;
    public final MutableState coordinates;

    public TextInputModifierNode(FocusManager inputSession, TextFieldState textFieldState, TypeStyle textStyle) {
        focusManager = inputSession;
        this.textFieldState = textFieldState;
        this.textStyle = textStyle;
        coordinates = ComposeRuntime.mutable(null);
    }

    @Override
    public final void onAttach() {
        FocusManager manager = focusManager;

        // Attaching while the manager already has an owner goes through Checks.fail before the
        // owner is replaced.
        if (manager.owner != null) {
            Checks.fail("Expected textInputModifierNode to be null");
        }

        manager.owner = this;
    }

    @Override
    public final void onDetach() {
        focusManager.detach(this);
    }

    @Override
    public final void onPlaced(NodeWrapper wrapper) {
        coordinates.setValue(wrapper);
    }
}
