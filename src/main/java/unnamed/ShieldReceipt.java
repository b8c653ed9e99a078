/*
 * Keeps an immutable per-week tally of the lookup count, the network names seen and the normalized
 * hosts refused. withLookup grows it by returning a new receipt, and starts again from zero with
 * empty sets when the week string differs. describe writes the receipt as newline-separated
 * key=value lines. count, entries and domains hold the same values as lookups, networks and
 * refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class ShieldReceipt {

    public static final DomainPredicate networkPattern;

    public static final DomainPredicate datePattern;

    public final String week;

    public final long lookups;

    public final Set networks;

    public final Set refused;

    /** The names the readers of a receipt use: count is lookups, entries the networks, domains the refused hosts. */
    public final long count;

    public final Set entries;

    public final Set domains;

    /** The week's pattern, as the receipt parser checks it. */
    public static final DomainPredicate weekPattern;

    public static final DomainPredicate parser;

    static {
        // Accepted network names are 1 to 128 letters, digits, dots, underscores, colons or
        // hyphens.
        networkPattern = new DomainPredicate("[0-9A-Za-z._:-]{1,128}");
        // Dates are four digits, two digits and two digits joined by hyphens. weekPattern and
        // parser refer to this same object.
        datePattern = new DomainPredicate("\\d{4}-\\d{2}-\\d{2}");
        weekPattern = datePattern;
        parser = datePattern;
    }

    public ShieldReceipt(String str, long j, Set set, Set set2) {
        this.week = str;
        this.lookups = j;
        this.networks = set;
        this.refused = set2;
        this.count = j;
        this.entries = set;
        this.domains = set2;
    }

    /**
     * Each call counts one lookup, even when both the network and the host are null or rejected.
     */
    public final ShieldReceipt withLookup(String week, String network, String host) {
        ShieldReceipt receipt = this;
        // A new week starts an empty receipt.
        if (!week.equals(this.week)) {
            EmptySet empty = EmptySet.INSTANCE;
            receipt = new ShieldReceipt(week, 0L, empty, empty);
        }
        long lookups = receipt.lookups + 1L;
        String normalized = null;
        // A name that fails the pattern is treated as absent rather than causing an error.
        if (network == null || !networkPattern.matches(network)) {
            network = null;
        }
        Set networks = receipt.networks;
        // The networks set is capped: when 64 networks are already stored, a new name is dropped,
        // and a name already present is not added again.
        Set newNetworks = network != null && !networks.contains(network) && networks.size() < 64 ? CollectionUtils.setPlus(network, networks) : networks;
        if (host != null) {
            HostNormalizer normalizer = HostNormalizer.INSTANCE;
            // Hosts are stored only in normalized form. A null host, or a null normalized result,
            // adds nothing.
            normalized = HostNormalizer.normalize(host);
        }
        Set refused = receipt.refused;
        // The refused set stops growing at 200 entries. Later new hosts are dropped while lookups
        // keep counting.
        Set newRefused = normalized != null && !refused.contains(normalized) && refused.size() < 200 ? CollectionUtils.setPlus(normalized, refused) : refused;
        // This receipt is never changed, so callers must keep the returned one.
        return new ShieldReceipt(receipt.week, lookups, newNetworks, newRefused);
    }

    public final String describe() {
        Iterator testIterator;
        StringBuilder stringBuilder;
        // Example: week W with 3 lookups and one network n produces lines week=W, lookups=3 and
        // network=n, in that order. Network and refused lines follow the iteration order of their
        // sets.
        stringBuilder = new StringBuilder("week=" + this.week + "\nlookups=" + this.lookups + "\n");
        testIterator = this.networks.iterator();
        while (testIterator.hasNext()) {
            stringBuilder.append("network=" + ((String) testIterator.next()) + "\n");
        }
        testIterator = this.refused.iterator();
        while (testIterator.hasNext()) {
            stringBuilder.append("refused=" + ((String) testIterator.next()) + "\n");
        }
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        ShieldReceipt receipt;
        if (this == other) {
            return true;
        } else if (!(other instanceof ShieldReceipt)) {
            return false;
        } else {
            receipt = (ShieldReceipt) other;
            if (!Equality.areEqual(this.week, receipt.week)) {
                return false;
            } else if (this.lookups != receipt.lookups) {
                return false;
            } else if (!Equality.areEqual(this.networks, receipt.networks)) {
                return false;
            } else if (Equality.areEqual(this.refused, receipt.refused)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = this.week.hashCode() * 31;
        int hash = HashUtils.hashLong(this.lookups, i, 31);
        int i1 = (this.networks.hashCode() + hash) * 31;
        return this.refused.hashCode() + i1;
    }

    @Override
    public final String toString() {
        String week2 = this.week;
        long lookups = this.lookups;
        Object networks = this.networks;
        Object refused = this.refused;
        return "ShieldReceipt(week=" + week2 + ", lookups=" + lookups + ", networks=" + networks + ", refused=" + refused + ")";
    }
}
