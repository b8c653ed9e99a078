package unnamed;

/** A text field's laid-out text. */
public final class LayoutSnapshot {
    public final LayoutResult paragraphs;

    public LayoutSnapshot(LayoutResult paragraphs) {
        this.paragraphs = paragraphs;
    }
}
