package unnamed;

/** What a checkup says of a network, in CheckupWorker's order: honest, sign in first, lying, can't tell. */
public enum Verdict {
    HONEST, SIGN_IN_FIRST, LYING, CANT_TELL
}
