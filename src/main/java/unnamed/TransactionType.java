/*
 * Three transaction modes; ordinal order runs DEFERRED, IMMEDIATE, EXCLUSIVE.
 */
package unnamed;

public enum TransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
