/*
 * Mutable holder pairing a command message with a long timestamp.
 */
package unnamed;

public final class PendingCommandState {
    public CommandMessage command;
    public long timestamp;
}
