/*
 * Holds a day string and a servers string as a value. Equality, hashing and the text form all use
 * both fields, with the hash computed as day.hashCode() * 31 + servers.hashCode(). A null field on
 * the receiver makes hashCode and equals throw NullPointerException.
 */
package unnamed;

public final class DnsChangeUi {

    public final String day;

    public final String servers;

    public DnsChangeUi(String day, String servers) {
        this.day = day;
        this.servers = servers;
    }

    @Override
    public final String toString() {
        return "DnsChangeUi(day=" + this.day + ", servers=" + this.servers + ")";
    }

    @Override
    public final int hashCode() {
        return (this.day.hashCode() * 31) + this.servers.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DnsChangeUi)) {
            return false;
        }
        DnsChangeUi that = (DnsChangeUi) other;
        return this.day.equals(that.day) && this.servers.equals(that.servers);
    }
}
