package unnamed;

/** The control check's tally: sites that passed, that failed, and whether the two paths differed. */
public final class ControlResult {
    public final int passed;
    public final int failed;
    public final boolean differed;

    public ControlResult(int passed, int failed, boolean differed) {
        this.passed = passed;
        this.failed = failed;
        this.differed = differed;
    }
}
