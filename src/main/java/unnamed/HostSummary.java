package unnamed;

import java.util.List;

/** The check of one site: how it fares, the sentence for it, the DNS comparison behind it and the certificates seen. */
public final class HostSummary {
    public final String host;
    public final LoadState verdict;
    public final Phrase summary;
    public final CheckResult2 trace;
    public final List certificates;

    public HostSummary(String host, LoadState verdict, Phrase summary, CheckResult2 trace, List certificates) {
        this.host = host;
        this.verdict = verdict;
        this.summary = summary;
        this.trace = trace;
        this.certificates = certificates;
    }

    public static HostSummary create(String host, CheckResult2 trace, LoadState verdict, PassageType summary, List certificates) {
        return new HostSummary(host, verdict, new Phrase((ReportMessage) summary, ArrayUtils.listOf(new Object[0])), trace, certificates);
    }
}
