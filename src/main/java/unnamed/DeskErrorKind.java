package unnamed;

/** Why a desk call failed; the order is the one the pairing state maps to a PairingStatus. */
public enum DeskErrorKind {
    UNREACHABLE,
    WRONG_DESK,
    CODE_REFUSED,
    NOT_PAIRED,
    TOO_BIG,
    BUSY,
    FULL,
    UNEXPECTED
}
