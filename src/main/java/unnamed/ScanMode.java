package unnamed;

/** What a check run is for: a plain check, or a check after a fix. */
public enum ScanMode {
    CHECK,
    FIX
}
