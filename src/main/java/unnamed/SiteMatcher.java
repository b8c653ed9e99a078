package unnamed;

import java.util.Set;

/** Watches only the user's sites: a name matches a site or any name under it. */
public final class SiteMatcher implements Dispatcher {
    public final int kind;
    public final Set sites;

    public SiteMatcher(int kind, Set sites) {
        this.kind = kind;
        this.sites = sites;
    }

    @Override
    public Object invoke(Object arg) {
        String name = (String) arg;
        for (Object site : this.sites) {
            if (name.equals(site) || name.endsWith("." + site)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
