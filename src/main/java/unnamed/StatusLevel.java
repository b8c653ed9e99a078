package unnamed;

/** How a status line reads. */
public enum StatusLevel {
    OK,
    WARN,
    BAD,
    UNKNOWN
}
