// Stand-in for the text input session's log of the edit commands it applied.
package unnamed;

import java.util.ArrayList;

public final class CommandLog {
    public final ArrayList<TextEditCommand> commands = new ArrayList<>();

    public final void record(TextEditCommand command) {
        commands.add(command);
    }
}
