package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Owns a daemon thread named "watch" that runs until close.
 */
public final class CertWatcher implements AutoCloseable {
    public static final CacheLimit DEFAULT_CACHE_SIZE = new CacheLimit(15);
    public static final List LOCAL_SUFFIXES = CollectionFactory.listOf(new String[]{".arpa", ".local", ".lan", ".internal", ".home"});
    public final DispatchingCallable networks;
    public final CertChecker certChecker;
    public final FindingReporter reporter;
    public final SocketSupplier cache;
    public final Dispatcher clock;
    public final ArrayBlockingQueue queue;
    public final RecentMap recent;
    public final SeenSet seen;
    public volatile boolean running;
    public final Thread worker;

    public CertWatcher(DispatchingCallable networks, CertChecker certChecker, FindingReporter reporter, Dispatcher clock) {
        DefaultSocketSupplier cache = new DefaultSocketSupplier(9);
        this.networks = networks;
        this.certChecker = certChecker;
        this.reporter = reporter;
        this.cache = cache;
        this.clock = clock;
        this.queue = new ArrayBlockingQueue(64);
        this.recent = new RecentMap(64, 0.75f, true);
        this.seen = new SeenSet();
        this.running = true;
        Thread startThread = new Thread(new MultiTaskRunnable(10, this), "watch");
        // As a daemon, the worker never keeps the process alive on its own.
        startThread.setDaemon(true);
        startThread.start();
        this.worker = startThread;
    }

    // Reports a fake server when the resolver returned addresses whose certificate fails while the expected address proves itself.
    public final void verifyServer(String domain, List addrs) {
        domain.getClass();
        // Transports are tried in order and the first DnsResponse wins. If no transport answers,
        // nothing is reported.
        Iterator it = ((Iterable) this.networks.transports()).iterator();
        DnsResponse dnsResponse = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ContentInfo result = LookupClient.lookup((DnsTransport) it.next(), domain, 0, 6);
            if (result instanceof DnsResponse) {
                dnsResponse = (DnsResponse) result;
            }
            if (dnsResponse != null) {
                break;
            }
        }
        if (dnsResponse == null) {
            return;
        }
        Iterable resolved = CollectionUtils.toList(dnsResponse.answers.addresses());
        ArrayList selected = new ArrayList();
        // addrs holds the expected addresses. Its first entry serves as the reference below.
        for (Object entry : resolved) {
            if (!addrs.contains((InetAddress) entry)) {
                selected.add(entry);
            }
        }
        if (selected.isEmpty()) {
            return;
        }
        if (!selected.isEmpty()) {
            boolean allLocal = true;
            for (Object addrObj : selected) {
                InetAddress addr = (InetAddress) addrObj;
                // If every differing address is a wildcard or loopback address, no certificate is
                // checked.
                if (!addr.isAnyLocalAddress() && !addr.isLoopbackAddress()) {
                    allLocal = false;
                    break;
                }
            }
            if (!allLocal) {
                // At most two of the differing addresses get a certificate check.
                Iterable sampled = CollectionUtils.take(selected, 2);
                ArrayList certs = new ArrayList(IterableUtils.sizeHint(sampled));
                for (Object address : sampled) {
                    certs.add(this.certChecker.check((InetAddress) address, domain));
                }
                if (certs.isEmpty()) {
                    return;
                }
                boolean allValid = true;
                for (Object certObj : certs) {
                    CertificateInfo cert = (CertificateInfo) certObj;
                    if (cert.verdict != CertVerdict.VALID) {
                        allValid = false;
                        break;
                    }
                }
                if (allValid) {
                    return;
                }
                CertificateInfo fake = null;
                for (Object certObj : certs) {
                    CertificateInfo cert = (CertificateInfo) certObj;
                    // Only UNTRUSTED and WRONG_NAME count as fake. Any other failing verdict ends
                    // the check without a report.
                    if (cert.verdict == CertVerdict.UNTRUSTED || cert.verdict == CertVerdict.WRONG_NAME) {
                        fake = cert;
                        break;
                    }
                }
                if (fake == null) {
                    return;
                }
                // The expected address is contacted only once a fake is found. If its own
                // certificate fails, the domain itself is at fault and nothing is reported.
                CertificateInfo reference = this.certChecker.check((InetAddress) CollectionUtils.first(addrs), domain);
                if (reference.verdict != CertVerdict.VALID) {
                    return;
                }
                String reason = "its certificate does not check out (" + fake.problem + "), while the real server at " + reference.address + " proves its identity";
                FakeAddressInfo anomaly = new FakeAddressInfo(domain, fake.address, dnsResponse.server, reason);
                this.reporter.report(anomaly);
            }
        }
    }

    @Override
    public final void close() {
        // running is cleared before the interrupt so the woken worker sees the stop request.
        this.running = false;
        this.worker.interrupt();
    }
}
