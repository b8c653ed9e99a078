/*
 * Builds the DigRecord kept in history from a finished DiagnosisResult. fromSnapshot tags the
 * record as a DIG. record pulls the network facts and a fingerprint, and collects a deduplicated
 * list of fake addresses from every layer's findings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Turns a finished check into a history record. */
public final class RecordBuilder {
    /** A DIG record of the snapshot, or null when the network has no fingerprint. */
    public static DigRecord fromSnapshot(DiagnosisResult snapshot, NetworkTerms terms) {
        return record(snapshot, terms, SourceKind.DIG);
    }

    static DigRecord record(DiagnosisResult snapshot, NetworkTerms terms, SourceKind source) {
        EvidenceReport report = snapshot.report;
        NetworkFacts facts = report.facts;
        String networkId = ReportUtils.networkFingerprint(facts);
        // Without a fingerprint the record cannot be tied to a network, so nothing is built and
        // the caller gets null.
        if (networkId == null) return null;
        ArrayList fakes = new ArrayList();
        Set seen = new LinkedHashSet();
        for (Object l : snapshot.layers) {
            for (Object f : ((LayerResult) l).results) {
                for (Object a : ((Finding) f).fakeAddresses) {
                    FakeAddressInfo info = (FakeAddressInfo) a;
                    // The key is the domain, a space, then the address, so the same pair reported
                    // by two findings is kept once. Once 32 pairs are kept, later ones are skipped
                    // without being added to seen.
                    if (fakes.size() < 32 && seen.add(info.domain + " " + info.address))
                        fakes.add(new NamedAddress(info.domain, info.address));
                }
            }
        }
        List routers = facts.ipv6Routers == null ? EmptyList.INSTANCE : facts.ipv6Routers;
        // The headline is cut to 600 characters, a missing router list becomes empty, and null or
        // empty terms are stored as null.
        return new DigRecord(report.finished, networkId, ReportUtils.describeNetwork(facts), snapshot.verdict,
                TextStyleHolder.truncateWithEllipsis(report.headline, 600), fakes, facts.shielded, source,
                HistoryStore.sanitizeStrings(facts.dnsServers), facts.dhcpServer, HistoryStore.sanitizeStrings(routers),
                terms == null || terms.isEmpty() ? null : terms);
    }
}
