package unnamed;

import java.net.InetAddress;

/** Writes addresses as text without a scope suffix. */
public final class AddressFormat {
    public static String format(InetAddress address) {
        return NetworkAddresses.getAddressWithoutScope(address);
    }

    public static String formatWithPrefix(InetAddress address, int prefixLength) {
        return format(address) + "/" + prefixLength;
    }
}
