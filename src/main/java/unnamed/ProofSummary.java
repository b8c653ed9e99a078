package unnamed;

/** The one-line summary a proof card shows for its proof. */
public final class ProofSummary {
    public final String text;

    public ProofSummary(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
