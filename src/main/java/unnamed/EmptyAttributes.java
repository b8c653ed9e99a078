package unnamed;

import java.net.IDN;
import java.net.URI;
import java.util.Locale;
import java.util.Set;

/** Reading links and fields on a page. */
public final class EmptyAttributes {
    /** Names, ids and labels of fields that take a payment card. */
    public static final DomainPredicate CARD_FIELD = new DomainPredicate("card|cc-?num|credit|cvv|cvc|security code|expir", 0);
    /** Input types a person types into. */
    public static final Set PAYMENT_INPUT_TYPES = Set.of("", "text", "email", "tel", "number", "password", "search", "url");
    /** The target of a meta refresh: "5; url=/next". */
    public static final DomainPredicate REFRESH_META = new DomainPredicate("^\\s*\\d*\\s*[;,]\\s*url\\s*=\\s*(.+?)\\s*$", 0);

    /** ref against base, or null when it is not a usable link. */
    public static URI resolve(URI base, String ref) {
        try {
            return base.resolve(new URI(ref.trim()));
        } catch (java.net.URISyntaxException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Lower case, without a trailing dot, in ASCII form. */
    public static String normalizeHost(String host) {
        String h = StringUtils.trimEnd(host.trim(), '.').toLowerCase(Locale.ROOT);
        try {
            return IDN.toASCII(h, IDN.ALLOW_UNASSIGNED).toLowerCase(Locale.ROOT);
        } catch (IllegalArgumentException e) {
            return h;
        }
    }

    /** Where a link goes: "this page" for the page's own host, else scheme and host; null when it has none. */
    public static String canonicalForm(URI uri, String pageHost) {
        String host = uri.getHost();
        if (host == null) return null;
        String h = normalizeHost(host);
        return h.equals(pageHost) ? "this page" : uri.getScheme().toLowerCase(Locale.ROOT) + "://" + h;
    }
}
