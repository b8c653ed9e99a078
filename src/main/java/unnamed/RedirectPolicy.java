package unnamed;

import java.net.URI;
import java.util.Set;

/** Which redirects the sign-in probe follows: web redirects to web pages with a host. */
public final class RedirectPolicy {
    public static final Set REDIRECT_CODES = Set.of(301, 302, 303, 307, 308);

    public static boolean isAllowed(URI uri) {
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null && !uri.getHost().isEmpty();
    }
}
