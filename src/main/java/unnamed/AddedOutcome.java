package unnamed;

import java.util.ArrayList;

/** The site was added; hosts is the new list. */
public final class AddedOutcome implements SiteResult {
    public final ArrayList hosts;

    public AddedOutcome(ArrayList hosts) {
        this.hosts = hosts;
    }
}
