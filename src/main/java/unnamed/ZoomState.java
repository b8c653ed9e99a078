package unnamed;

/** A text field's layout state: the layout of its current text, once laid out. */
public final class ZoomState {
    public final MutableState layout = ComposeRuntime.mutableStateOf(null);

    public LayoutSnapshot currentLayout() {
        return (LayoutSnapshot) layout.getValue();
    }
}
