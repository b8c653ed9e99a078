// Stand-in for the RDAP entity roles tried in order when naming a network's holder.
package unnamed;

import java.util.List;

public final class RolesHolder {
    public static final List<String> roles = List.of("registrant", "administrative", "technical");

    private RolesHolder() {
    }
}
