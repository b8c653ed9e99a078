// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState: a text field's layout, coordinates, focus and handle state.
package unnamed;

public final class LegacyTextFieldState {
    /** Where the cursor handle is (a TextRange or a visibility flag), as state. */
    public final MutableState offsetState = ComposeRuntime.mutableStateOf(null);
    public final MutableState selecting = ComposeRuntime.mutableStateOf(false);
    public final MutableState startHandleVisible = ComposeRuntime.mutableStateOf(false);
    public final MutableState endHandleVisible = ComposeRuntime.mutableStateOf(false);
    public final MutableState focused = ComposeRuntime.mutableStateOf(false);
    public LayoutHandle coordinates;
    public AnchorMapper layoutResult;
    public AnchorPair handleSlot;
    public HandleMode mode = HandleMode.None;

    public AnchorMapper anchorMapper() {
        return layoutResult;
    }

    public AnchorMapper layoutResult() {
        return layoutResult;
    }

    public LayoutHandle layoutCoordinates() {
        return coordinates;
    }

    public HandleMode currentMode() {
        return mode;
    }

    /** Whether a handle is being positioned. */
    public boolean isActive() {
        return handleSlot != null;
    }

    public boolean hasFocus() {
        return (Boolean) focused.getValue();
    }
}
