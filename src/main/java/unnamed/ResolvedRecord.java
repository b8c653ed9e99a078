/*
 * A holder of final fields for one probe domain's result: the verdict and display line, the
 * network's own answer, the trusted resolvers' answers, certificate info from two checks, and a
 * phrased detail.
 */
package unnamed;

import java.util.ArrayList;

/** One probe domain's outcome: the network's answer against the trusted resolvers' and the certificates seen. */
public final class ResolvedRecord {
    public final String domain;
    public final SpoofVerdict verdict;
    public final String line;
    public final DomainResult local;
    public final ArrayList trusted;
    public final CertificateInfo networkCheck;
    public final CertificateInfo resolverCheck;
    public final Phrase detail;

    public ResolvedRecord(String domain, SpoofVerdict verdict, String line, DomainResult local, ArrayList trusted,
                          CertificateInfo networkCheck, CertificateInfo resolverCheck, Phrase detail) {
        this.domain = domain;
        this.verdict = verdict;
        this.line = line;
        this.local = local;
        // The trusted list is stored as given, not copied, so later changes to that list show
        // through here.
        this.trusted = trusted;
        this.networkCheck = networkCheck;
        this.resolverCheck = resolverCheck;
        this.detail = detail;
    }
}
