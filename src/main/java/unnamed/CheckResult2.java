package unnamed;

import java.util.List;

/** One site's check: its state, the sentence for it, the evidence and what else was learnt. */
public final class CheckResult2 {
    public final String host;
    public final ResultState state;
    public final Phrase message;
    public final List evidence;
    public final FakeAddressInfo fakeAddress;
    /** No trusted resolver answered while the network did: encrypted DNS looks blocked. */
    public final boolean dnsBlocked;
    public final List advisoryNames;
    public final ComparisonResult comparison;
    /** The first lookup found no reference and the result came from elsewhere. */
    public final boolean inconclusive;
    /** The path the result came over, when not this network (SITE_VIA). */
    public final String checkedElsewhereVia;

    CheckResult2(String host, ResultState state, Phrase message, List evidence, FakeAddressInfo fakeAddress, boolean dnsBlocked,
                 List advisoryNames, ComparisonResult comparison, boolean inconclusive) {
        this.host = host;
        this.state = state;
        this.message = message;
        this.evidence = evidence;
        this.fakeAddress = fakeAddress;
        this.dnsBlocked = dnsBlocked;
        this.advisoryNames = advisoryNames == null ? EmptyList.INSTANCE : advisoryNames;
        this.comparison = comparison == null ? ComparisonResult.NOT_COMPARED : comparison;
        this.inconclusive = inconclusive;
        this.checkedElsewhereVia = message != null && message.key == ReportMessage.SITE_VIA ? String.valueOf(message.args.get(1)) : null;
    }

    public CheckResult2(String host, ResultState state, Phrase message, List evidence, FakeAddressInfo fakeAddress, boolean dnsBlocked, int mask) {
        this(host, state, message, evidence, fakeAddress, dnsBlocked, null, null, false);
    }

    /** A copy taking the fields whose bit (1 state ... 8 inconclusive) is clear in keep from the arguments. */
    public static CheckResult2 copy(CheckResult2 c, ResultState state, Phrase message, List evidence, FakeAddressInfo fakeAddress,
                                   boolean dnsBlocked, List advisoryNames, ComparisonResult comparison, boolean inconclusive, int keep) {
        return new CheckResult2(c.host,
                (keep & 2) != 0 ? c.state : state,
                (keep & 4) != 0 ? c.message : message,
                (keep & 8) != 0 ? c.evidence : evidence,
                (keep & 16) != 0 ? c.fakeAddress : fakeAddress,
                (keep & 32) != 0 ? c.dnsBlocked : dnsBlocked,
                (keep & 64) != 0 ? c.advisoryNames : advisoryNames,
                (keep & 128) != 0 ? c.comparison : comparison,
                (keep & 256) != 0 ? c.inconclusive : inconclusive);
    }
}
