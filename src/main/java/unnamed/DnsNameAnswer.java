/*
 * Immutable value for one name answer: the protocol it came over, the name, its source and its
 * address list, with equality, hash and text built from all four fields.
 */
package unnamed;

import java.util.List;

public final class DnsNameAnswer {
    public final MulticastProtocol protocol;
    public final String name;
    public final String source;
    public final List addresses;

    public DnsNameAnswer(MulticastProtocol protocol, String name, String source, List addresses) {
        this.protocol = protocol;
        this.name = name;
        this.source = source;
        this.addresses = addresses;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DnsNameAnswer)) {
            return false;
        }
        DnsNameAnswer otherAnswer = (DnsNameAnswer) other;
        // Protocol is compared by reference and the other three by equals, so a null name, source
        // or address list makes this throw instead of returning false.
        return this.protocol == otherAnswer.protocol &&
               this.name.equals(otherAnswer.name) &&
               this.source.equals(otherAnswer.source) &&
               this.addresses.equals(otherAnswer.addresses);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the same four fields equals compares, so equal
        // answers hash alike; the list's hash depends on its elements and their order.
        int result = protocol.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + addresses.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NameAnswer(protocol=" + this.protocol +
               ", name=" + this.name +
               ", source=" + this.source +
               ", addresses=" + this.addresses + ")";
    }
}
