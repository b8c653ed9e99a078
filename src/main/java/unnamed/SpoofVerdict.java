/*
 * Four outcomes of a spoofing check, as named by its constants.
 */
package unnamed;

public enum SpoofVerdict {
    FAKE,
    UNSETTLED,
    GENUINE_ELSEWHERE,
    SAME
}
