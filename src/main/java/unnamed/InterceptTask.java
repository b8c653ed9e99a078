package unnamed;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Kind 0 asks the network's DNS server directly for the probe domains and notes when two
 * different answers come back (COMPETING_ANSWERS). Kind 1 checks whether plain DNS to one public
 * resolver reaches it, comparing with the same provider over encrypted DNS.
 */
public final class InterceptTask implements Callable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public InterceptTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public Object call() throws Exception {
        if (kind == 0) {
            InetSocketAddress server = TestRig.route((InetSocketAddress) first);
            ExecutorService async = (ExecutorService) third;
            DnsProbe probe = new DnsProbe(server, ((DnsConfig) ((NetworkDiagnoser) second).config).probeSockets);
            ArrayList<Future> futures = new ArrayList<>();
            for (Object domain : NetworkDiagnosticsParser.probeDomains) futures.add(async.submit(new SwitchCallable(1, probe, domain)));
            ArrayList notes = new ArrayList();
            for (Future f : futures) {
                Object note = f.get(2500L, TimeUnit.MILLISECONDS);
                if (note != null) notes.add(note);
            }
            return notes;
        }
        InterceptionAnalyzer analyzer = (InterceptionAnalyzer) first;
        DnsTransport plain = (DnsTransport) second;
        DnsTransport encrypted = null;
        for (Object t : analyzer.answers) {
            if (((DnsTransport) t).getName().equals(plain.getName())) {
                encrypted = (DnsTransport) t;
                break;
            }
        }
        boolean google = plain.getName().startsWith("Google");
        String domain = google ? "o-o.myaddr.l.google.com" : "id.server";
        Dispatcher leaked = new StateUpdateLambda(1, analyzer, InterceptionAnalyzer.class, google ? "googleServer" : "shortCode",
                google ? "googleServer(Ljava/util/List;)Ljava/lang/String;" : "shortCode(Ljava/util/List;)Ljava/lang/String;", 0, google ? 4 : 3);
        // What the clear answer said instead: its first text, or for Google an address outside its ranges.
        Dispatcher said = texts -> {
            List list = (List) texts;
            if (list.isEmpty()) return null;
            return google ? new Phrase(ReportMessage.PASSAGE_SAID_OUTSIDE_GOOGLE, ArrayUtils.listOf(new Object[0]))
                    : TextStyleHolder.truncateWithEllipsis((String) list.get(0), 80);
        };
        return InterceptionAnalyzer.checkInterception(plain, encrypted, domain, 2000, (List) third, leaked, said);
    }
}
