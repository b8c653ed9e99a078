/*
 * Lists eleven status values, from PAIRED to NO_GUIDE.
 */
package unnamed;

public enum PairingStatus {
    PAIRED,
    SENT,
    UNREACHABLE,
    WRONG_DESK,
    CODE_REFUSED,
    NOT_PAIRED,
    TOO_BIG,
    BUSY,
    FULL,
    UNEXPECTED,
    NO_GUIDE
}
