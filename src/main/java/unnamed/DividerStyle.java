package unnamed;

/** How a divider row is drawn: its colour. */
public final class DividerStyle {
    public final long color;

    public DividerStyle(long color) {
        this.color = color;
    }
}
