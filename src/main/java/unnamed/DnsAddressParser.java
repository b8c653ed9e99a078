package unnamed;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DnsAddressParser {
    public static final List schemePrefixes;
    public static final DomainPredicate ipv4Pattern;
    public static final DomainPredicate ipv6Pattern;
    public static final DomainPredicate bracketedIpv6Pattern;
    public static final DomainPredicate hostPortPattern;

    static {
        schemePrefixes = AppUtils.listOfArray(new String[]{"tcp://", "udp://"});
        ipv4Pattern = new DomainPredicate("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");
        // Matches any run of hex digits, colons and dots that contains at least one colon; the
        // real IPv6 check is left to InetAddress.
        ipv6Pattern = new DomainPredicate("[0-9a-fA-F:]*:[0-9a-fA-F:.]*");
        // Group 1 is the text inside the brackets and group 2 is the optional port after "]:".
        bracketedIpv6Pattern = new DomainPredicate("\\[([^\\]]+)](?::(\\d{1,5}))?");
        // Only digits and dots may come before the colon, so an IPv6 address with a port must use
        // the bracketed form.
        hostPortPattern = new DomainPredicate("([\\d.]+):(\\d{1,5})");
    }

    public static String toUrl(ResolverRequest addr) {
        String ipStr;
        addr.getClass();

        if (addr.useTcp) {
            InetAddress inet = addr.address.getAddress();
            inet.getClass();
            ipStr = inet.getHostAddress();
            ipStr.getClass();
            ipStr = StringUtils.replaceChar(ipStr, '%', ipStr);
            if (inet instanceof Inet6Address) {
                ipStr = Formatter.concat("[", ipStr, "]");
            }

            return "tcp://" + ipStr + ":" + addr.address.getPort();
        }
        return DnsAddressParser.formatHostPort(addr.address);
    }

    public static String formatHostPort(InetSocketAddress address) {
        address.getClass();

        InetAddress addr = address.getAddress();
        String hostStr = addr.getHostAddress();
        hostStr.getClass();
        hostStr = StringUtils.replaceChar(hostStr, '%', hostStr);

        if (address.getPort() == 53) {
            return hostStr;
        }
        int port = address.getPort();
        if (addr instanceof Inet6Address) {
            return "[" + hostStr + "]:" + port;
        }
        return hostStr + ":" + port;
    }

    public static InetAddress parseInetAddress(String literal) {
        try {
            literal.getClass();
            String trimmed = StringUtils.strip(literal).toString();

            MatchResult ipv4Match = ipv4Pattern.match(trimmed);
            if (ipv4Match != null) {
                // tail drops the whole-match group, leaving the four octet strings in order.
                Iterable values = CollectionUtils.tail(ipv4Match.groups());
                ArrayList octetValues = new ArrayList(CollectionFactory.capacityFor(values));
                for (Object val : values) {
                    octetValues.add(Integer.valueOf(Integer.parseInt((String) val)));
                }

                for (Object octetValue : octetValues) {
                    if (((Number) octetValue).intValue() > 255) {
                        return null;
                    }
                }

                byte[] octets = new byte[4];
                for (int j = 0; j < 4; j++) {
                    // Values above 127 become negative bytes, e.g. 200 becomes -56. getByAddress
                    // reads the raw bits, so the address is unchanged.
                    octets[j] = (byte) ((Number) octetValues.get(j)).intValue();
                }
                return InetAddress.getByAddress(octets);

            }

            if (ipv6Pattern.matches(trimmed)) {
                Object resolved;
                try {
                    // Any failure to parse the IPv6 text is caught and turned into a
                    // LookupFailure, which the next check maps to null.
                    resolved = InetAddress.getByName(trimmed);
                } catch (Throwable e) {
                    resolved = new LookupFailure(e);
                }

                if (resolved instanceof LookupFailure) {
                    resolved = null;
                }

                return (InetAddress) resolved;
            }

            return null;
        } catch (Throwable thrown) {
            // Exceptions from the IPv4 path pass through unchanged rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    public static ResolverRequest parseServerAddress(String input) {
        input.getClass();
        String trimmed = StringUtils.strip(input).toString();

        Object found = null;
        Iterator iterator = schemePrefixes.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            String prefix = (String) candidate;
            trimmed.getClass();
            prefix.getClass();
            if (StringReplacer.regionMatches(trimmed, 0, prefix, 0, prefix.length(), true)) {
                found = candidate;
                break;
            }
        }

        String scheme = (String) found;
        int prefix1 = scheme != null ? scheme.length() : 0;
        String rest = StringUtils.strip(trimmed.substring(prefix1)).toString();

        InetSocketAddress address = null;
        MatchResult bracketedMatch = bracketedIpv6Pattern.match(rest);
        if (bracketedMatch != null) {
            InetAddress inet1 = parseInetAddress((String) bracketedMatch.groups().get(1));
            if (inet1 != null) {
                address = withPort(inet1, (String) bracketedMatch.groups().get(2));
            }

            // A bracketed match that fails on its address or port returns null at once; the other
            // forms are not tried.
            if (address == null) {
                return null;
            }
            return new ResolverRequest(address, Equality.equal(scheme, "tcp://"));
        }

        MatchResult hostPortMatch = hostPortPattern.match(rest);
        if (hostPortMatch != null) {
            InetAddress inet2 = parseInetAddress((String) hostPortMatch.groups().get(1));
            if (inet2 != null) {
                address = withPort(inet2, (String) hostPortMatch.groups().get(2));
            }

            if (address == null) {
                return null;
            }
            return new ResolverRequest(address, Equality.equal(scheme, "tcp://"));
        }

        // A bare address, including an unbracketed IPv6 such as "::1", gets the default port 53.
        InetAddress inet = parseInetAddress(rest);
        if (inet != null) {
            address = new InetSocketAddress(inet, 53);
        }

        if (address == null) {
            return null;
        }
        return new ResolverRequest(address, Equality.equal(scheme, "tcp://"));
    }

    public static InetSocketAddress withPort(InetAddress addr, String portStr) {
        // An empty port group means no port was written, so 53 is used.
        if (portStr.length() == 0) {
            return new InetSocketAddress(addr, 53);
        }
        int port = Integer.parseInt(portStr);
        // Valid ports are 1 to 65535: "0" and "70000" return null. Five digits at most keep
        // parseInt within int range.
        if (port >= 1 && port < 65536) {
            return new InetSocketAddress(addr, port);
        }

        return null;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
