/*
 * An ArrayList of report changes; note adds one change tied to exactly one attack technique.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The report's change notes. */
public final class ChangeList extends ArrayList<Change> {
    final void note(String text, AttackTechnique technique) {
        add(new Change(text, List.of(technique)));
    }
}
