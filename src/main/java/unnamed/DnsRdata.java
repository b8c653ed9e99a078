package unnamed;

import java.net.InetAddress;

/** The data of a DNS record; A and AAAA data are {@link Address}. */
public abstract class DnsRdata {
    public static final class Address extends DnsRdata {
        public final InetAddress address;

        public Address(InetAddress address) {
            this.address = address;
        }
    }
}
