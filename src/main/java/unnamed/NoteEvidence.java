package unnamed;

/** Evidence that is a line of text. */
public final class NoteEvidence implements Evidence {
    public final String text;

    public NoteEvidence(String text) {
        this.text = text;
    }
}
