package unnamed;

/** A text field's layout state: the layout of its current text, once laid out. */
public abstract class ZoomState {
    public abstract LayoutSnapshot currentLayout();
}
