/*
 * Checks DNS answers for addresses that may belong to an impostor server. watch() filters each
 * answered name and offers the names that pass to a bounded queue. The filters are the running
 * flag, dotted names only, the clock predicate, local suffixes, a per-name time window and a seen
 * set. A daemon worker thread, started in the constructor and handed this instance, runs
 * alongside. verifyServer() gets a fresh answer from the network transports and takes the
 * addresses the caller did not get. It reports one through the FindingReporter when that address's
 * certificate fails while the caller's first address passes. close() clears running and interrupts
 * the worker.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public final class CertWatcher implements AutoCloseable {
    public static final CacheLimit DEFAULT_CACHE_SIZE = new CacheLimit(15);
    /** Watches every name. */
    public static final Dispatcher EVERYTHING = name -> Boolean.TRUE;
    /**
     * watch() skips any name ending in one of these suffixes, for example printer.lan or
     * host.internal.
     */
    public static final List LOCAL_SUFFIXES = CollectionFactory.listOf(new String[]{".arpa", ".local", ".lan", ".internal", ".home"});
    public final DispatchingCallable networks;
    public final CertChecker certChecker;
    public final FindingReporter reporter;
    /**
     * Called with no arguments; watch() reads its Number result as the current time and compares
     * it against the stored entries in recent.
     */
    public final SocketSupplier cache;
    /**
     * Called with a domain and expected to return a Boolean; false makes watch() ignore that name.
     */
    public final Dispatcher clock;
    /**
     * Holds at most 64 entries; watch() uses offer, so a full queue drops the name instead of
     * blocking the caller.
     */
    public final ArrayBlockingQueue queue;
    /**
     * Last queue time per domain; watch() reads and writes it only while holding its lock, so the
     * check and the update for one name happen together.
     */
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
        // The worker starts before the constructor returns and is marked daemon, so it does not
        // keep the JVM alive; running is already true when it starts.
        Thread startThread = new Thread(new MultiTaskRunnable(10, this), "watch");
        startThread.setDaemon(true);
        startThread.start();
        this.worker = startThread;
    }

    // Reports a fake server when the resolver returned addresses whose certificate fails while the expected address proves itself.
    public final void verifyServer(String domain, List addrs) {
        // Throws NullPointerException for a null domain before any lookup is made.
        domain.getClass();
        Iterator it = ((Iterable) this.networks.transports()).iterator();
        DnsResponse dnsResponse = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            // Transports are tried in order, and the loop stops at the first result that is a
            // DnsResponse; other result types are passed over.
            ContentInfo result = LookupClient.lookup((DnsTransport) it.next(), domain, 1);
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
        Iterable resolved = CollectionUtils.toList(dnsResponse.header.addresses());
        ArrayList selected = new ArrayList();
        for (Object entry : resolved) {
            // Keeps only resolver addresses absent from the caller's list; for example caller [A]
            // and fresh answer [A, B] give [B].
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
                // If every new address is a wildcard or loopback address, nothing is checked or
                // reported.
                if (!addr.isAnyLocalAddress() && !addr.isLoopbackAddress()) {
                    allLocal = false;
                    break;
                }
            }
            if (!allLocal) {
                // take(selected, 2) limits how many certificate checks run for one name.
                Iterable sampled = CollectionUtils.take(selected, 2);
                ArrayList certs = new ArrayList(CollectionUtils.sizeOf(sampled));
                for (Object address : sampled) {
                    certs.add(this.certChecker.check((InetAddress) address, domain));
                }
                if (certs.isEmpty()) {
                    return;
                }
                boolean allValid = true;
                for (Object certObj : certs) {
                    CertificateInfo cert = (CertificateInfo) certObj;
                    if (cert.status != CertStatus.VALID) {
                        allValid = false;
                        break;
                    }
                }
                // If all sampled certificates are valid, the extra addresses are treated as
                // genuine and nothing is reported.
                if (allValid) {
                    return;
                }
                CertificateInfo fake = null;
                for (Object certObj : certs) {
                    CertificateInfo cert = (CertificateInfo) certObj;
                    // Only an untrusted or wrong-name certificate counts as evidence; any other
                    // failing status ends the check without a report.
                    if (cert.status == CertStatus.UNTRUSTED || cert.status == CertStatus.WRONG_NAME) {
                        fake = cert;
                        break;
                    }
                }
                if (fake == null) {
                    return;
                }
                // The caller's first address is the reference, and a report needs it to be VALID,
                // so a network where both certificates fail stays silent.
                CertificateInfo reference = this.certChecker.check((InetAddress) CollectionUtils.first(addrs), domain);
                if (reference.status != CertStatus.VALID) {
                    return;
                }
                String reason = "its certificate does not check out (" + fake.problem + "), while the real server at " + reference.address + " proves its identity";
                FakeAddressInfo anomaly = new FakeAddressInfo(domain, fake.address, dnsResponse.server, reason);
                this.reporter.report(anomaly);
            }
        }
    }

    /**
     * Queues an answered name for a certificate check, unless it is local, not watched, checked in
     * the last DEFAULT_CACHE_SIZE minutes, or the queue is full.
     */
    public final void watch(String domain, List addrs) {
        if (!this.running || domain.indexOf('.') < 0 || !((Boolean) this.clock.invoke(domain))) {
            return;
        }
        for (Object suffix : LOCAL_SUFFIXES) {
            if (domain.endsWith((String) suffix)) {
                return;
            }
        }
        long now = ((Number) this.cache.invoke()).longValue();
        synchronized (this.recent) {
            Long last = (Long) this.recent.get(domain);
            // Short-circuit order matters: a name still inside the window returns before seen.add,
            // so it is not recorded in seen. The timestamp is stored only after both checks pass.
            if (last != null && now - last < DEFAULT_CACHE_SIZE.millis || !this.seen.add(domain + addrs)) {
                return;
            }
            this.recent.put(domain, now);
        }
        // The timestamp is already stored, so a name dropped here by a full queue is not queued
        // again until the window has passed.
        this.queue.offer(new NamedValues(domain, addrs));
    }

    @Override
    public final void close() {
        // With running false, watch() returns at once; interrupt() signals the worker thread.
        this.running = false;
        this.worker.interrupt();
    }
}
