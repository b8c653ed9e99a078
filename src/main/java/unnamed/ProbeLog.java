package unnamed;

/** The verdicts a told word's stored status can name, as CheckupWorker writes them. */
public final class ProbeLog {
    public static final Verdict[] instance = Verdict.values();

    private ProbeLog() {
    }
}
