/*
 * Records what a saved check changed and turns it into report notes. One constructor carries
 * status, DNS, handout and terms changes. The other carries only when the fakes began and the last
 * clean check before them, with every change left empty. hasChanges tests the four change fields,
 * and getChanges writes one note per change, each with the attack technique that fits it.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * What a new history record changed against the earlier ones (recordAndDiff), or for the last
 * check, since when the fakes run and the last clean check before them.
 */
public final class ChangeSet extends SaveResult {
    public final Instant fakeSince;
    public final Instant cleanBefore;

    public ChangeSet(StatusChange statusChange, DnsChange dnsChange, boolean firstFakes, HandoutChange handoutChange, List termChanges) {
        super(statusChange, firstFakes, dnsChange, handoutChange, termChanges);
        this.fakeSince = null;
        this.cleanBefore = null;
    }

    public ChangeSet(Instant fakeSince, Instant cleanBefore) {
        // With null changes and the empty list, hasChanges gives false and getChanges gives an
        // empty list for this form.
        super(null, false, null, null, EmptyList.INSTANCE);
        this.fakeSince = fakeSince;
        this.cleanBefore = cleanBefore;
    }

    @Override
    public final boolean hasChanges() {
        return statusChange != null || dnsChange != null || handoutChange != null || !termChanges.isEmpty();
    }

    /** The changes as report notes, each with the attack techniques it points to. */
    public final ChangeList getChanges() {
        ChangeList out = new ChangeList();
        // Only a flip to NOW_LYING gives a note; a flip back to clean adds nothing here.
        if (statusChange != null && statusChange.status == CleanStatus.NOW_LYING)
            out.note("this network gave fake answers, where the check of " + statusChange.since + " found it clean",
                    AttackTechnique.ROGUE_DNS_SERVER);
        if (dnsChange != null)
            out.note("the network's DNS servers changed from " + dnsChange.was + " to " + dnsChange.now + " since " + dnsChange.since,
                    AttackTechnique.ROGUE_DNS_SERVER);
        if (handoutChange != null) {
            // Any handout kind other than DHCP_SERVER is written as the IPv6 routers and mapped to
            // ADVERSARY_IN_THE_MIDDLE.
            boolean dhcp = handoutChange.kind == RouteChangeKind.DHCP_SERVER;
            out.note((dhcp ? "the DHCP server" : "the IPv6 routers") + " changed from " + handoutChange.was + " to "
                    + handoutChange.now + " since " + handoutChange.since,
                    dhcp ? AttackTechnique.DHCP_SPOOFING : AttackTechnique.ADVERSARY_IN_THE_MIDDLE);
        }
        for (Object o : termChanges) {
            // termChanges must hold only TermsChange values, or this cast throws
            // ClassCastException.
            TermsChange t = (TermsChange) o;
            // Only the two Wi-Fi lock kinds map to EVIL_TWIN; every other kind maps to
            // NETWORK_DEVICE_COMPROMISE. The kind name is lower-cased with underscores as spaces,
            // so LOCK_WEAKER reads "lock weaker".
            boolean wifi = t.kind == NetworkChange.PASSWORD_DROPPED || t.kind == NetworkChange.LOCK_WEAKER;
            out.note("the network's " + t.kind.name().toLowerCase(java.util.Locale.ROOT).replace('_', ' ') + ": " + t.was
                    + " before, " + t.detail + " now (since " + t.since + ")", wifi ? AttackTechnique.EVIL_TWIN : AttackTechnique.NETWORK_DEVICE_COMPROMISE);
        }
        return out;
    }
}
