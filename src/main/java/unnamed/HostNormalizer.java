/*
 * Turns a typed URL or host into a lowercase ASCII host name, or returns null when it cannot be
 * one. Stripping runs in a fixed order, then IDN conversion and the length, label and numeric
 * checks decide validity.
 */
package unnamed;

import java.net.IDN;
import java.util.List;
import java.util.Locale;

public final class HostNormalizer {
    public static final HostNormalizer INSTANCE = new HostNormalizer();
    public static final DomainPredicate schemePattern = new DomainPredicate("^[a-z][a-z0-9+.-]*://");
    public static final DomainPredicate portPattern = new DomainPredicate(":\\d{1,5}$");
    public static final DomainPredicate labelPattern = new DomainPredicate("[a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?");
    public static final DomainPredicate digitsPattern = new DomainPredicate("\\d+");

    public static String normalize(String host) {
        host.getClass();
        if (host.length() > 2048) {
            return null;
        }
        String trimmed = StringUtils.trim(host).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = trimmed.toLowerCase(locale);
        lowerCase.getClass();
        String withoutScheme = schemePattern.replace(lowerCase, "");
        String withoutPath = StringUtils.substringBefore(withoutScheme, '/', withoutScheme);
        String withoutQuery = StringUtils.substringBefore(withoutPath, '?', withoutPath);
        String withoutFragment = StringUtils.substringBefore(withoutQuery, '#', withoutQuery);
        // An '@' rejects the whole input instead of dropping the user-info part.
        if (StringUtils.contains(withoutFragment, '@')) {
            return null;
        }
        String withoutPort = portPattern.replace(withoutFragment, "");
        String hostName = StringUtils.trimEnd(withoutPort, '.');
        String asciiHost;
        try {
            // Flag 2 is IDN.USE_STD3_ASCII_RULES; any name IDN rejects throws, and that exception
            // becomes a null result.
            String ascii = IDN.toASCII(hostName, 2);
            ascii.getClass();
            asciiHost = ascii.toLowerCase(locale);
            asciiHost.getClass();
        } catch (RuntimeException e) {
            return null;
        }
        List labels = StringUtils.split(asciiHost, new char[]{'.'}, 6);
        // At least two labels are required, so a bare "localhost" gives null, as does any host
        // longer than 253 characters.
        if (asciiHost.length() > 253 || labels.size() < 2) {
            return null;
        }
        for (Object label : labels) {
            if (!labelPattern.matches((CharSequence) label)) {
                return null;
            }
        }
        return digitsPattern.matches((CharSequence) CollectionUtils.last(labels)) ? null : asciiHost;
    }
}
