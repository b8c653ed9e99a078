package unnamed;

/** Told of each error a probe hits. */
public interface ProbeErrorHandler {
    void report(Throwable error);
}
