/*
 * Diagnoses a network layer by layer: diagnose walks Layer.entries in order, reports each layer's
 * start and finish to a sink, and gets each layer's findings from probe (or a skipped finding when
 * disconnected) and its notes from buildNotes. probe fans checks out over two executors created
 * per run, a fixed pool of 8 threads and a cached pool, through invokeAllNonNull. Runs share
 * state: the DNS case stores its findings in cache, which the internet case reads, so the internet
 * recheck only happens when DNS was probed earlier in the same run. Background checks park extra
 * notes per layer in resultsByType for buildNotes, and the worst severity picks the headline and
 * advice.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Runs the network checks layer by layer and summarises them into a report. The same fields also
 * back the graphics-layer methods, which use {@link #cache} as their lock.
 */
public final class NetworkDiagnoser implements GraphicsContext {
    /**
     * Holds the current run's DNS findings (set in the DNS case of probe, cleared at the start of
     * diagnose); the graphics methods also synchronize on it.
     */
    public Object cache;
    public Object config;
    /**
     * Map from Layer to extra notes gathered by background checks; only the DnsConfig constructor
     * creates it, so it is null after the no-arg constructor.
     */
    public Object resultsByType;
    /**
     * True when the DNS layer's "agreement" finding exists and is OK; recomputed on every DNS
     * probe.
     */
    public boolean agreementValid;

    public NetworkDiagnoser() {
    }

    /** A diagnoser for a background checkup's settings. */
    public NetworkDiagnoser(CheckupSettings settings) {
        this(settings.config);
    }

    public NetworkDiagnoser(DnsConfig config) {
        this.config = config;
        this.resultsByType = new ConcurrentHashMap();
    }

    /**
     * Returns one layer's findings, chosen by the layer's ordinal; the DNS and internet cases also
     * leave notes in resultsByType, and the DNS case replaces cache. Blocks until the layer's
     * checks finish; an exception from any check surfaces as ExecutionException.
     */
    public List probe(Layer layer, ExecutorService pool, ExecutorService async) throws InterruptedException, ExecutionException {
        ConcurrentHashMap resultsByType = (ConcurrentHashMap) this.resultsByType;
        DnsConfig config = (DnsConfig) this.config;
        NetworkFacts info = config.facts;
        ArrayList knownResolvers = config.knownResolvers;
        boolean probesEnabled = config.probesEnabled;
        switch (layer.ordinal()) {
            case 0: {
                // With no connection the link layer yields a single UNKNOWN finding with no
                // details.
                if (!info.connected) {
                    return AppUtils.singletonListOf(new Finding("link", Layer.WIFI, "Connection", Severity.UNKNOWN, new Phrase(ReportMessage.LINK_NOT_CONNECTED, ArrayUtils.listOf(new Object[0])), null, null, null, false, null, null, null, null, 8160));
                }
                ProgressState characterization = AppUtils.newEmptyState();
                // Each piece of link information that is known adds one line to the details;
                // absent values add nothing.
                if (info.gateway != null) {
                    characterization.add(new Phrase(ReportMessage.LINK_ROUTER_ADDRESS, ArrayUtils.listOf(new Object[]{info.gateway})));
                }
                if (!info.dnsServers.isEmpty()) {
                    characterization.add(new Phrase(ReportMessage.LINK_DNS_SERVERS, ArrayUtils.listOf(new Object[]{CollectionUtils.joinToString(info.dnsServers, ", ", null, null, null, 62)})));
                }
                if (info.dhcpServer != null) {
                    // LINK_HANDED_OUT_BY is chosen when no gateway is known or the gateway equals
                    // the DHCP server; e.g. both at the same address give BY, different addresses
                    // give ELSEWHERE.
                    ReportMessage key = info.gateway == null || info.gateway.equals(info.dhcpServer) ? ReportMessage.LINK_HANDED_OUT_BY : ReportMessage.LINK_HANDED_OUT_ELSEWHERE;
                    characterization.add(new Phrase(key, ArrayUtils.listOf(new Object[]{info.dhcpServer})));
                }
                if (!info.ipv6Routers.isEmpty()) {
                    characterization.add(new Phrase(ReportMessage.LINK_IPV6_ROUTERS, ArrayUtils.listOf(new Object[]{CollectionUtils.joinToString(info.ipv6Routers, ", ", null, null, null, 62)})));
                }
                if (info.privateDns != null) {
                    characterization.add(new Phrase(ReportMessage.LINK_PRIVATE_DNS, ArrayUtils.listOf(new Object[]{info.privateDns})));
                }
                if (info.testResolver != null) {
                    characterization.add(new Phrase(ReportMessage.LINK_TEST_RESOLVER, ArrayUtils.listOf(new Object[]{info.testResolver})));
                }
                ProgressState details = AppUtils.markFinishedAndReturn(characterization);
                String displayName = info.transport != null ? info.transport : "a network";
                // With no DNS server and no test resolver the link is WARN, though the details
                // gathered above are still attached.
                if (info.dnsServers.isEmpty() && info.testResolver == null) {
                    return AppUtils.singletonListOf(new Finding("link", Layer.WIFI, "Connection", Severity.WARN, new Phrase(ReportMessage.LINK_NO_DNS, ArrayUtils.listOf(new Object[]{displayName})), details, null, null, false, null, null, null, null, 8128));
                }
                // The summary depends on the exact transport text: "Wi-Fi" and "mobile data" get
                // their own messages, anything else, including the "a network" fallback, is passed
                // into LINK_OTHER.
                Phrase summary = displayName.equals("Wi-Fi") ? new Phrase(ReportMessage.LINK_WIFI, ArrayUtils.listOf(new Object[0])) : (displayName.equals("mobile data") ? new Phrase(ReportMessage.LINK_MOBILE, ArrayUtils.listOf(new Object[0])) : new Phrase(ReportMessage.LINK_OTHER, ArrayUtils.listOf(new Object[]{displayName})));
                return AppUtils.singletonListOf(new Finding("link", Layer.WIFI, "Connection", Severity.OK, summary, details, null, null, false, null, null, null, null, 8128));
            }
            case 1: {
                // Four independent checks run together on the cached pool; a check returning null
                // leaves no finding.
                return invokeAllNonNull(async, new CheckRunner(this, 1), new SecurityCheckTask(this, async, 1), new CheckRunner(this, 4), new CheckRunner(this, 0));
            }
            case 2: {
                List empty = EmptyList.INSTANCE;
                Iterable resolvers = config.resolvers;
                // Copies the configured resolvers into a DnsTransport list that the DNS checks
                // below share with the known resolvers.
                ArrayList probes = new ArrayList(CollectionUtils.sizeOf(resolvers));
                for (Object resolver : resolvers) {
                    probes.add((DnsTransport) resolver);
                }
                boolean noProxy = !info.shielded;
                DnssecSwitches trio = new DnssecSwitches(probes, knownResolvers);
                InetSocketAddress dnsAddress = config.dnsAddress;
                // The interception check only runs unshielded and with active probes allowed.
                Future interceptTask = dnsAddress != null && !info.shielded && probesEnabled ? async.submit(new InterceptTask(dnsAddress, this, async, 0)) : null;
                // diag is the only DNS check handed the fixed 8-thread pool; the others only get
                // the resolver lists, the shield flag or this diagnoser.
                DiagnosticsTask diag = new DiagnosticsTask(probes, knownResolvers, this, pool, 0);
                DispatchingCallable compat = new DispatchingCallable(12, probes, knownResolvers);
                InterceptionCheck table = new InterceptionCheck(noProxy, this, knownResolvers);
                DnsSwitchCheck ds = new DnsSwitchCheck(noProxy, trio, 0);
                DnsSwitchCheck dot = new DnsSwitchCheck(noProxy, trio, 1);
                // The five DNS checks run concurrently while the interception task, if started,
                // keeps running in the background.
                ArrayList probed = invokeAllNonNull(async, diag, compat, table, ds, dot);
                Finding currentAgreement = null;
                // Only the first finding with id "agreement" counts; later ones with the same id
                // are ignored.
                for (Object item : probed) {
                    Finding finding = (Finding) item;
                    if (!Equality.areEqual(finding.id, "agreement")) continue;
                    currentAgreement = finding;
                    break;
                }
                this.agreementValid = currentAgreement != null && currentAgreement.severity == Severity.OK;
                // Stores this run's DNS findings, with no notes, for the internet layer's recheck.
                this.cache = new LayerResult(Layer.DNS, probed, empty);
                List offServer = empty;
                if (interceptTask != null) {
                    try {
                        // Waits at most 2500 ms for the interception check; on timeout the task is
                        // cancelled with interruption and the DNS notes stay empty.
                        offServer = (List) interceptTask.get(2500L, TimeUnit.MILLISECONDS);
                    }
                    catch (TimeoutException e) {
                        interceptTask.cancel(true);
                    }
                    catch (ExecutionException e) {
                        // a failed check keeps the empty list
                    }
                    // Written only when the task was started; otherwise there is no DNS entry and
                    // buildNotes falls back to the empty list.
                    resultsByType.put(Layer.DNS, offServer);
                }
                return probed;
            }
            case 3: {
                List empty = EmptyList.INSTANCE;
                ValueHolder network = config.internetProbe;
                // The internet probe is submitted before the layer's checks, so it overlaps with
                // them.
                Future specTasks = network != null && probesEnabled ? async.submit(new DispatchCallable(1, network)) : null;
                LayerResult cached = (LayerResult) this.cache;
                Future cacheTasks = null;
                // The recheck needs this run's DNS findings, active probes allowed and rechecks
                // not disabled; it gets the known resolver names as a set, so duplicate names
                // count once.
                if (cached != null && probesEnabled && !config.recheckDisabled) {
                    ArrayList resolverNames = new ArrayList(CollectionUtils.sizeOf(knownResolvers));
                    for (Object resolver : knownResolvers) {
                        resolverNames.add(((DnsTransport) resolver).getName());
                    }
                    Set nameSet = CollectionUtils.toSet(resolverNames);
                    cacheTasks = async.submit(new LookupTask(this, async, cached, nameSet, 0));
                }
                // Three internet checks run together; only these findings are returned, while the
                // two background tasks contribute notes.
                ArrayList diagnosticsTask = invokeAllNonNull(async, new CheckRunner(this, 2), new CheckRunner(this, 3), new SecurityCheckTask(this, pool, 0));
                List specFindings = empty;
                if (cacheTasks != null) {
                    try {
                        // The waits are sequential, each with its own limit, so after the checks
                        // return the layer can wait up to 4500 + 3500 = 8000 ms more.
                        specFindings = (List) cacheTasks.get(4500L, TimeUnit.MILLISECONDS);
                    }
                    catch (TimeoutException e) {
                        cacheTasks.cancel(true);
                    }
                    catch (ExecutionException e) {
                        // a failed check keeps the empty list
                    }
                }
                List sourceListWrapper = empty;
                if (specTasks != null) {
                    try {
                        sourceListWrapper = (List) specTasks.get(3500L, TimeUnit.MILLISECONDS);
                    }
                    catch (TimeoutException e) {
                        specTasks.cancel(true);
                    }
                    catch (ExecutionException e) {
                        // a failed check keeps the empty list
                    }
                }
                // Recheck notes come before internet probe notes; the entry is written even when
                // both are empty.
                ArrayList internetNotes = CollectionUtils.plus(specFindings, sourceListWrapper);
                resultsByType.put(Layer.INTERNET, internetNotes);
                return diagnosticsTask;
            }
        }
        // Reached only for an ordinal outside 0 to 3.
        Assertions.unreachable();
        return null;
    }

    /**
     * Builds a layer's notes: up to four notes naming hosts whose valid certificate was not seen
     * in a CT log, followed by the notes background checks stored for that layer.
     */
    public ArrayList buildNotes(Layer layer, List findings) {
        ArrayList all = new ArrayList();
        for (Object finding : findings) {
            CollectionUtils.addAll(all, ((Finding) finding).evidence);
        }
        ArrayList certEvidence = new ArrayList();
        for (Object evidence : all) {
            if (!(evidence instanceof CertificateEvidence)) continue;
            certEvidence.add(evidence);
        }
        ArrayList certs = new ArrayList(CollectionUtils.sizeOf(certEvidence));
        for (Object item : certEvidence) {
            certs.add(((CertificateEvidence) item).info);
        }
        List empty = EmptyList.INSTANCE;
        ArrayList noInclusionProof = new ArrayList();
        // inCtLog must be exactly Boolean.FALSE; a null value produces no note.
        for (Object item : certs) {
            CertificateInfo c = (CertificateInfo) item;
            // Valid certificates that were not seen in a CT log.
            if (c.status != CertStatus.VALID || !Equality.areEqual(c.inCtLog, Boolean.FALSE)
                    || !HostRules.matches(c.host, empty)) continue;
            noInclusionProof.add(c);
        }
        // Keeps the first certificate per host, then at most four hosts; e.g. hosts a, b, a, c, d,
        // e give notes for a, b, c and d.
        HashSet hashSet = new HashSet();
        ArrayList deduped = new ArrayList();
        for (Object item : noInclusionProof) {
            CertificateInfo c = (CertificateInfo) item;
            if (!hashSet.add(c.host)) continue;
            deduped.add(c);
        }
        Iterable capped = CollectionUtils.take(deduped, 4);
        ArrayList prose = new ArrayList(CollectionUtils.sizeOf(capped));
        for (Object item : capped) {
            prose.add(new Phrase(ReportMessage.NOTE_NO_CT_RECORD, ArrayUtils.listOf(new Object[]{((CertificateInfo) item).host})));
        }
        // A layer with no stored entry gets only the certificate notes.
        List raw = (List) ((ConcurrentHashMap) resultsByType).get(layer);
        return CollectionUtils.plus(prose, raw != null ? raw : empty);
    }

    /** A background checkup: the dig, reported to the checkup's callback. */
    public Checkup diagnose(DiagnoseCallback callback) throws InterruptedException, ExecutionException {
        return new Checkup(diagnose((Dispatcher) callback));
    }

    /**
     * Runs one full diagnosis and blocks until done; for each layer in order the sink gets
     * LayerStarted and then LayerFinishedEvent, both from the calling thread.
     */
    public DiagnosisResult diagnose(Dispatcher sink) throws InterruptedException, ExecutionException {
        DnsConfig config = (DnsConfig) this.config;
        NetworkFacts info = config.facts;
        SocketSupplier clock = config.now;
        Instant startedAt = (Instant) clock.invoke();
        ((ConcurrentHashMap) this.resultsByType).clear();
        // Resetting the shared state keeps notes and DNS findings from an earlier run out of this
        // one.
        this.cache = null;
        // Both executors live only for this run and are shut down in the finally block, even when
        // a check fails or the thread is interrupted.
        ExecutorService pool = Executors.newFixedThreadPool(8, new WorkerThreadFactory(0));
        ExecutorService async = Executors.newCachedThreadPool(new WorkerThreadFactory(1));
        ArrayList layerResults = null;
        try {
            List layers2 = Layer.entries;
            int n = CollectionUtils.sizeOf(layers2);
            ArrayList layerResults2 = new ArrayList(n);
            Iterator iterator = layers2.iterator();
            while (iterator.hasNext()) {
                Layer layer = (Layer) iterator.next();
                sink.invoke(new LayerStarted(layer));
                // Without a connection only the link layer is checked.
                List findings = layer != Layer.WIFI && !info.connected ? AppUtils.singletonListOf(new Finding("skipped", layer, layer.title, Severity.UNKNOWN, new Phrase(ReportMessage.SKIPPED, ArrayUtils.listOf(new Object[0])), null, null, null, false, null, null, null, null, 8160)) : this.probe(layer, pool, async);
                // Notes are built after probe so they include what its background tasks stored for
                // this layer.
                ArrayList notes = this.buildNotes(layer, findings);
                LayerResult result = new LayerResult(layer, findings, notes);
                sink.invoke(new LayerFinishedEvent(result));
                layerResults2.add(result);
            }
            layerResults = layerResults2;
        }
        finally {
            // shutdownNow interrupts any background task still running, such as one whose wait
            // timed out.
            pool.shutdownNow();
            async.shutdownNow();
        }
        ArrayList all = new ArrayList();
        for (Object result : layerResults) {
            CollectionUtils.addAll(all, ((LayerResult) result).results);
        }
        int n = CollectionUtils.sizeOf(all);
        ArrayList severities = new ArrayList(n);
        for (Object finding : all) {
            severities.add(((Finding) finding).severity);
        }
        // The overall severity is the worst of every finding's severity across all layers, as
        // decided by ReportUtils.worstStatus.
        Severity overall = ReportUtils.worstStatus(severities);
        Finding offender = null;
        // The offender is the first finding, in layer order, with the overall severity; its
        // headline, or else its summary as text, becomes the detail.
        for (Object item : all) {
            Finding finding0 = (Finding) item;
            if (finding0.severity != overall) continue;
            offender = finding0;
            break;
        }
        Object detail = null;
        if (offender != null) {
            detail = offender.headline;
        }
        if (detail == null) {
            detail = String.valueOf(offender != null ? offender.summary : null);
        }
        // By the overall ordinal: 0 gives the clear headline (shielded variant when shielded), 1
        // and 2 name the offender's layer title and detail, 3 names the config title, adding the
        // detail only when an offender exists.
        int headlineKey = overall.ordinal();
        String layerTitle = offender != null && offender.layer != null ? offender.layer.title : null;
        Phrase headline;
        if (headlineKey == 0) {
            headline = info.shielded
                    ? new Phrase(ReportMessage.HEADLINE_SHIELDED, ArrayUtils.listOf(new Object[0]))
                    : new Phrase(ReportMessage.HEADLINE_CLEAR, ArrayUtils.listOf(new Object[0]));
        } else if (headlineKey == 1) {
            headline = new Phrase(ReportMessage.HEADLINE_WORTH_A_LOOK, ArrayUtils.listOf(new Object[]{String.valueOf(layerTitle), detail}));
        } else if (headlineKey == 2) {
            headline = new Phrase(ReportMessage.HEADLINE_PROBLEM, ArrayUtils.listOf(new Object[]{String.valueOf(layerTitle), detail}));
        } else if (headlineKey == 3) {
            headline = offender == null
                    ? new Phrase(ReportMessage.HEADLINE_UNFINISHED_BARE, ArrayUtils.listOf(new Object[]{config.title}))
                    : new Phrase(ReportMessage.HEADLINE_UNFINISHED, ArrayUtils.listOf(new Object[]{config.title, detail}));
        } else {
            Assertions.unreachable();
            return null;
        }
        Phrase advice = null;
        int value = overall.ordinal();
        // Advice exists only for ordinals 1 and 2; other severities leave it null.
        if (value != 1) {
            if (value != 2) {
                advice = null;
            } else {
                advice = new Phrase(ReportMessage.ADVICE_PROBLEM, ArrayUtils.listOf(new Object[0]));
            }
        } else {
            advice = new Phrase(ReportMessage.ADVICE_WORTH_A_LOOK, ArrayUtils.listOf(new Object[0]));
        }
        // The clock is read again so the report carries both start and end times.
        Instant completedAt = (Instant) clock.invoke();
        EmptyList mapping = EmptyList.INSTANCE;
        // The report and the result hold the same layer list; the headline is formatted once for
        // the report and again for the result.
        EvidenceReport report = new EvidenceReport(config.title, config.description, startedAt, completedAt, config.facts, overall, headline.format(), advice != null ? advice.format() : null, layerResults, mapping);
        String headlineText = headline.format();
        String adviceText = null;
        if (advice != null) {
            adviceText = advice.format();
        }
        return new DiagnosisResult(layerResults, overall, headlineText, adviceText, report, headline, advice);
    }

    /** Runs all tasks on the executor and keeps the non-null findings in task order. */
    public static ArrayList invokeAllNonNull(ExecutorService exec, SocketSupplier... callables) throws InterruptedException, ExecutionException {
        // Each callable is wrapped in a DispatchCallable so invokeAll can run it.
        ArrayList work = new ArrayList(callables.length);
        for (SocketSupplier callable : callables) {
            work.add(new DispatchCallable(0, callable));
        }
        // invokeAll returns only when every task has finished, and its futures keep the order of
        // the arguments.
        List<Future> futures = exec.invokeAll(work);
        ArrayList out = new ArrayList();
        for (Future future : futures) {
            // get rethrows a task's exception as ExecutionException, so one failing check fails
            // the whole call.
            Finding item = (Finding) future.get();
            if (item == null) continue;
            out.add(item);
        }
        return out;
    }

    /**
     * cache must be non-null here, since synchronizing on null throws NullPointerException.
     */
    @Override
    public void releaseGraphicsLayer(LayerNode scope) {
        // Runs scope.discardDisplayList at most once per scope; the flag is set first, under the lock.
        synchronized (cache) {
            if (!scope.isReleased) {
                scope.isReleased = true;
                scope.discardDisplayList();
            }
        }
    }

    /**
     * Creates a node around a new GraphicsLayerImpl while holding the cache lock; config must be a
     * ComposeHostView or the cast throws ClassCastException, and the drawing id it returns is not
     * kept.
     */
    @Override
    public LayerNode createGraphicsLayer() {
        LayerNode scope;
        synchronized (cache) {
            ((ComposeHostView) config).getUniqueDrawingId();
            GraphicsLayerImpl params = new GraphicsLayerImpl();
            scope = new LayerNode(params);
        }
        return scope;
    }
}
