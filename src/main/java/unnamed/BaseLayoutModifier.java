/*
 * Abstract subtype of ModifierSupport that declares no members of its own.
 */
package unnamed;

public abstract class BaseLayoutModifier extends ModifierSupport {
}
