package unnamed;

/** A value that animates, read by the check chart as a drag's live progress. */
public interface ProgressValue {
    Object get();
}
