package unnamed;

/** A text field's laid-out text. */
public final class LayoutSnapshot {
    public final TextLayout paragraphs;

    public LayoutSnapshot(TextLayout paragraphs) {
        this.paragraphs = paragraphs;
    }
}
