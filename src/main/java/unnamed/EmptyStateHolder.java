/*
 * A final subclass of LockFreeQueue that declares no members of its own.
 */
package unnamed;

public final class EmptyStateHolder extends LockFreeQueue {}
