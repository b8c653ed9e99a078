// Stand-in for the text input command a suspended input session has yet to apply.
package unnamed;

public final class CommandMessage {
    public final TextEditCommand command;

    public CommandMessage(TextEditCommand command) {
        this.command = command;
    }
}
