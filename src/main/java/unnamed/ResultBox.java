package unnamed;

/** A dig's end: its DigOutcome, or the FailureResult it ended in. */
public final class ResultBox {
    public final Object outcome;

    public ResultBox(Object outcome) {
        this.outcome = outcome;
    }
}
