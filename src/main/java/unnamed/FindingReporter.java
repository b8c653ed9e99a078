package unnamed;

/** Where the certificate watcher sends what it found. */
public interface FindingReporter {
    void report(FakeAddressInfo finding);
}
