/*
 * Immutable record of one network result. It holds when the result was taken, which network it
 * covers, its severity and headline, and the fake findings. It also holds the shield state, the
 * source kind, and the DNS, DHCP, IPv6 router and terms details. equals and hashCode cover all
 * twelve fields, so two records match only when every field does. The mask constructor fills
 * defaults for source and the last four fields. hasFakes and isClean derive verdicts from the
 * stored fields.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class DigRecord {
    public final Instant at;
    public final String networkId;
    public final String networkLabel;
    public final Severity severity;
    public final String headline;
    public final List fakes;
    public final boolean shieldOn;
    public final SourceKind source;
    public final List dnsServers;
    public final String dhcpServer;
    public final List ipv6Routers;
    public final NetworkTerms terms;

    public DigRecord(Instant at, String networkId, String networkLabel, Severity severity, String headline, List fakes,
                     boolean shieldOn, SourceKind source, List dnsServers, String dhcpServer, List ipv6Routers,
                     NetworkTerms terms) {
        // Only at and source are null-checked here; the other references are stored as given, null
        // included.
        at.getClass();
        source.getClass();
        this.at = at;
        this.networkId = networkId;
        this.networkLabel = networkLabel;
        this.severity = severity;
        this.headline = headline;
        this.fakes = fakes;
        this.shieldOn = shieldOn;
        this.source = source;
        this.dnsServers = dnsServers;
        this.dhcpServer = dhcpServer;
        this.ipv6Routers = ipv6Routers;
        this.terms = terms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigRecord)) {
            return false;
        }
        DigRecord digRecord = (DigRecord) obj;
        if (!Equality.areEqual(this.at, digRecord.at)) {
            return false;
        }
        if (!Equality.areEqual(this.networkId, digRecord.networkId)) {
            return false;
        }
        if (!Equality.areEqual(this.networkLabel, digRecord.networkLabel)) {
            return false;
        }
        // severity and source are enums, so comparing them by identity is enough.
        if (this.severity != digRecord.severity) {
            return false;
        }
        if (!Equality.areEqual(this.headline, digRecord.headline)) {
            return false;
        }
        if (!Equality.areEqual(this.fakes, digRecord.fakes)) {
            return false;
        }
        if (this.shieldOn != digRecord.shieldOn) {
            return false;
        }
        if (this.source != digRecord.source) {
            return false;
        }
        if (!Equality.areEqual(this.dnsServers, digRecord.dnsServers)) {
            return false;
        }
        if (!Equality.areEqual(this.dhcpServer, digRecord.dhcpServer)) {
            return false;
        }
        if (!Equality.areEqual(this.ipv6Routers, digRecord.ipv6Routers)) {
            return false;
        }
        if (!Equality.areEqual(this.terms, digRecord.terms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, multiplying by 31 at each step, so equal
        // records get equal hashes.
        int hash = HashUtils.mix(HashUtils.mix(this.at.hashCode() * 31, 31, this.networkId), 31, this.networkLabel);
        int hash1 = HashUtils.mix((this.severity.hashCode() + hash) * 31, 31, this.headline);
        int hash2 = HashUtils.mix(HashUtils.combine(this.fakes, hash1, 31), 31, this.shieldOn);
        int hash3 = (this.source.hashCode() + hash2) * 31;
        int hash4 = HashUtils.combine(this.dnsServers, hash3, 31);
        // A null dhcpServer or terms contributes 0.
        int hash5 = (hash4 + (this.dhcpServer == null ? 0 : this.dhcpServer.hashCode())) * 31;
        int hash6 = HashUtils.combine(this.ipv6Routers, hash5, 31);
        return hash6 + (this.terms != null ? this.terms.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DigRecord(at=" + this.at + ", networkId=" + this.networkId + ", networkLabel=" + this.networkLabel + ", severity=" + this.severity + ", headline=" + this.headline + ", fakes=" + this.fakes + ", shieldOn=" + this.shieldOn + ", source=" + this.source + ", dnsServers=" + this.dnsServers + ", dhcpServer=" + this.dhcpServer + ", ipv6Routers=" + this.ipv6Routers + ", terms=" + this.terms + ")";
    }

    // Bits of mask choose the defaults for the trailing parameters.
    public DigRecord(Instant at, String networkId, String networkLabel, Severity severity, String headline, List fakes, boolean shieldOn, List dnsServers, String dhcpServer, List ipv6Routers, NetworkTerms terms, int mask) {
        // Bit 128 selects DIG, otherwise WATCH. Bits 256 and 1024 replace dnsServers and
        // ipv6Routers with the empty list, and bits 512 and 2048 replace dhcpServer and terms with
        // null. Example: mask 640 (128 + 512) gives source DIG and a null dhcpServer and keeps the
        // other passed values.
        this(at, networkId, networkLabel, severity, headline, fakes, shieldOn, (mask & 128) != 0 ? SourceKind.DIG : SourceKind.WATCH, (mask & 256) != 0 ? EmptyList.INSTANCE : dnsServers, (mask & 512) != 0 ? null : dhcpServer, (mask & 1024) != 0 ? EmptyList.INSTANCE : ipv6Routers, (mask & 2048) != 0 ? null : terms);
    }

    public final boolean hasFakes() {
        // Requires a non-null fakes list.
        return !this.fakes.isEmpty();
    }

    public final boolean isClean() {
        // Only a DIG record with the shield off, severity OK and no fakes counts as clean, so a
        // WATCH record never does.
        return this.source == SourceKind.DIG && !this.shieldOn && this.severity == Severity.OK && !hasFakes();
    }
}
