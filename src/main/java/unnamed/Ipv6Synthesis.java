package unnamed;

import java.util.Set;

/** Recognises Quad9's refusal: an NXDOMAIN from one of its addresses. */
public final class Ipv6Synthesis {
    /** Quad9's resolver addresses, as NetworkAddresses.getAddressWithoutScope writes them. */
    public static final Set prefixes = Set.of("9.9.9.9", "149.112.112.112", "2620:fe:0:0:0:0:0:fe", "2620:fe:0:0:0:0:0:9");

    private Ipv6Synthesis() {
    }

    /** Whether the response is a whole header with rcode 3 (NXDOMAIN). */
    public static boolean isSynthesized(byte[] response) {
        return response.length >= 12 && (response[3] & 0x0f) == 3;
    }
}
