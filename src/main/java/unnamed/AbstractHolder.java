/*
 * Abstract base that combines the DatabaseHandle and NodeInterface contracts without adding
 * members.
 */
package unnamed;

public abstract class AbstractHolder implements DatabaseHandle, NodeInterface {
}
