/*
 * IdentifiedRequest subtype built from a UUID, a WorkSpec and a LinkedHashSet, all passed straight
 * to the superclass.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class ProfileGroup extends IdentifiedRequest {
    public ProfileGroup(final UUID id, final WorkSpec spec, final LinkedHashSet set) {
        super(id, spec, set);
    }
}
