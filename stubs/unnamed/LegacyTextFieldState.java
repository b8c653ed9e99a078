// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState: a text field's layout, coordinates, focus and handle state.
package unnamed;

public final class LegacyTextFieldState extends ZoomState {
    /** Where the cursor handle is (a TextRange or a visibility flag), as state. */
    public final MutableState offsetState = ComposeRuntime.mutable(null);
    public final MutableState selecting = ComposeRuntime.mutable(false);
    public final MutableState startHandleVisible = ComposeRuntime.mutable(false);
    public final MutableState endHandleVisible = ComposeRuntime.mutable(false);
    public final MutableState focused = ComposeRuntime.mutable(false);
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

    @Override
    public LayoutSnapshot currentLayout() {
        return layoutResult == null ? null : new LayoutSnapshot(layoutResult.scale);
    }
}
