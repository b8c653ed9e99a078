/*
 * Combines PrimaryHandler and SecondaryHandler into one type, adding no members.
 */
package unnamed;

public interface DualHandler extends PrimaryHandler, SecondaryHandler {
}
