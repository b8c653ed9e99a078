/*
 * Three validation levels, OFF, WARN_ONLY and FULL, in ordinal order.
 */
package unnamed;

public enum ValidationMode {
    OFF,
    WARN_ONLY,
    FULL
}
