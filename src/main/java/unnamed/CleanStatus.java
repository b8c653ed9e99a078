/*
 * Enumerates the two current states, NOW_LYING and NOW_CLEAN.
 */
package unnamed;

public enum CleanStatus {
    NOW_LYING,
    NOW_CLEAN;

    CleanStatus() {}
}
