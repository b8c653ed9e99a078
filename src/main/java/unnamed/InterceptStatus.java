package unnamed;

/** What became of plain DNS sent to a public resolver. */
public enum InterceptStatus {
    INTERCEPTED, REACHED, BLOCKED, UNSURE
}
