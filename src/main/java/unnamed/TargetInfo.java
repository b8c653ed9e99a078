package unnamed;

/** The site a proof is about: its name, and the sentence for what happened to it. */
public final class TargetInfo {
    public final String name;
    public final Phrase phrase;

    public TargetInfo(String name, Phrase phrase) {
        this.name = name;
        this.phrase = phrase;
    }
}
