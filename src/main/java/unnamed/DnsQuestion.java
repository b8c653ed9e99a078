package unnamed;

/** One question of a DNS message: a name and a record type. */
public final class DnsQuestion {
    public final String name;
    public final int type;

    public DnsQuestion(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public boolean equals(Object o) {
        return o instanceof DnsQuestion && ((DnsQuestion) o).type == type && ((DnsQuestion) o).name.equalsIgnoreCase(name);
    }

    public int hashCode() {
        return name.toLowerCase(java.util.Locale.ROOT).hashCode() * 31 + type;
    }

    public String toString() {
        return name + " type " + type;
    }
}
