/*
 * Implements InteractionSpec with no members, so it adds no behavior.
 */
package unnamed;

public final class NoOpInteractionSource implements InteractionSpec {
}
