/*
 * Helpers that classify, mask and normalize IP addresses, plus a table of public resolver
 * addresses keyed to provider names. The static block parses each literal, stores its scope-free
 * text under the provider name, and then builds the table. isNonPublicAddress adds extra ranges on
 * top of the standard local checks. toMaskedCidr and addProviderAddresses both rely on
 * getAddressWithoutScope for plain address text.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;

public abstract class NetworkAddresses {
    // Addresses of well-known public resolvers, mapped to their provider names.
    public static final AddressCategory PUBLIC_RESOLVERS;
    // The well-known NAT64 prefix 64:ff9b::/96.
    public static final byte[] NAT64_PREFIX;
    /** The first 12 bytes of an IPv4-mapped IPv6 address (::ffff:a.b.c.d). */
    public static final byte[] ipv4MappedPrefix = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, -1};

    static {
        // Every provider is added before build, so the table is complete once class initialization
        // ends.
        AddressCategory resolvers = new AddressCategory();
        addProviderAddresses(resolvers, "Cloudflare", "1.1.1.1", "1.0.0.1", "1.1.1.2", "1.0.0.2", "1.1.1.3", "1.0.0.3");
        addProviderAddresses(resolvers, "Cloudflare", "2606:4700:4700::1111", "2606:4700:4700::1001", "2606:4700:4700::1112",
                "2606:4700:4700::1002");
        addProviderAddresses(resolvers, "Google", "8.8.8.8", "8.8.4.4", "2001:4860:4860::8888", "2001:4860:4860::8844");
        addProviderAddresses(resolvers, "Quad9", "9.9.9.9", "149.112.112.112", "9.9.9.10", "149.112.112.10", "9.9.9.11", "149.112.112.11");
        addProviderAddresses(resolvers, "Quad9", "2620:fe::fe", "2620:fe::9");
        addProviderAddresses(resolvers, "OpenDNS", "208.67.222.222", "208.67.220.220", "208.67.222.123", "208.67.220.123");
        addProviderAddresses(resolvers, "OpenDNS", "2620:119:35::35", "2620:119:53::53");
        addProviderAddresses(resolvers, "AdGuard", "94.140.14.14", "94.140.15.15", "94.140.14.15", "94.140.15.16");
        PUBLIC_RESOLVERS = resolvers.build();
        NAT64_PREFIX = new byte[]{0, 100, -1, -101, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    public static boolean isLocal(InetAddress address) {
        return isNonPublicAddress(address);
    }

    // Besides local ranges, treats carrier-grade NAT (100.64.0.0/10) and IPv6 unique local (fc00::/7) as non-public.
    public static boolean isNonPublicAddress(InetAddress address) {
        int i;
        address.getClass();
        // The standard checks cover loopback, link-local, the private site-local ranges and the
        // wildcard address.
        if (address.isLoopbackAddress() || address.isLinkLocalAddress() || address.isSiteLocalAddress() || address.isAnyLocalAddress()) {
            return true;
        }
        byte[] bytes = address.getAddress();
        if (address instanceof Inet4Address) {
            int i2 = bytes[0] & 255;
            int i3 = bytes[1] & 255;
            // A first byte of 100 with a second byte from 64 through 127 is inside the range; a
            // second byte of 128 falls outside.
            if (i2 == 100 && 64 <= i3 && i3 < 128) {
                return true;
            }
        } else if ((address instanceof Inet6Address) && (i = bytes[0] & 254) == 252) {
            return true;
        }
        return false;
    }

    public static String toMaskedCidr(InetAddress address, int i) {
        try {
            // A prefix length below zero, or above the address width (32 bits for IPv4, 128 for
            // IPv6), gives null.
            if (i < 0 || i > address.getAddress().length * 8) {
                return null;
            }
            // Masks a copy, so the address object itself is left untouched.
            byte[] bytes = (byte[]) address.getAddress().clone();
            int length = bytes.length;
            for (int i2 = 0; i2 < length; i2++) {
                // Counts the prefix bits still owed to this byte. With a prefix of 20, byte 0
                // keeps all eight bits and byte 2 keeps its top four through mask 0xF0. Byte 3 is
                // zeroed, because its count falls below zero and 255 shifts by eight.
                int remainingBits = i - (i2 * 8);
                bytes[i2] = (byte) ((bytes[i2] & 0xFF) & (255 << (8 - IndexClamp.clamp(remainingBits, 0, 8))));
            }
            // Rebuilds the address from the masked bytes for its text form, then adds the prefix
            // length after a slash.
            StringBuilder sb = new StringBuilder(getAddressWithoutScope(InetAddress.getByAddress(bytes)));
            sb.append("/");
            sb.append(i);
            return sb.toString();
        } catch (Throwable e) {
            // getByAddress declares a checked exception, which is rethrown unchanged without a
            // throws clause.
            throw sneakyThrow(e);
        }
    }

    public static final void addProviderAddresses(AddressCategory category, final String str, String... strArr) {
        try {
            for (String str2 : strArr) {
                // Literal addresses parse without a DNS lookup, and a malformed one throws out of
                // the static initializer.
                InetAddress byName = InetAddress.getByName(str2);
                byName.getClass();
                final String addressWithoutScope = getAddressWithoutScope(byName);
                // The key is the normalized text, so a lookup must use getAddressWithoutScope
                // output to match.
                category.put(addressWithoutScope, str);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String getAddressWithoutScope(InetAddress address) {
        address.getClass();
        String hostAddress = address.getHostAddress();
        hostAddress.getClass();
        // Drops an IPv6 zone suffix such as %wlan0; text with no percent sign comes back whole.
        return StringUtils.substringBefore(hostAddress, '%', hostAddress);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
