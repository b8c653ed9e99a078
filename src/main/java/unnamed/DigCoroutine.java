/*
 * Runs one DNS diagnosis as a coroutine body and returns its outcome boxed as a success or a
 * failure. invoke makes a fresh copy that holds the scope and runs that copy at once.
 * invokeSuspend can first resolve through the passed resolver. It then builds a DNS config,
 * diagnoses with progress sent to the view model, checks reachability against the merged server
 * names, saves the run and packs everything into a DigOutcome. The resolver is closed on both the
 * normal and the throwing path, and any throwable, including one from closing, becomes a
 * FailureResult.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class DigCoroutine extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final DigViewModel digger;
    public final NetworkStatus dohResolver;
    public final Snapshot queryOptions;
    public final boolean recursive;
    public final boolean useCache;

    public DigCoroutine(NetworkStatus dohResolver, DigViewModel digger, boolean recursive, Snapshot queryOptions, boolean useCache, Continuation continuation) {
        super(2, continuation);
        this.dohResolver = dohResolver;
        this.digger = digger;
        this.recursive = recursive;
        this.queryOptions = queryOptions;
        this.useCache = useCache;
    }

    @Override
    public final Object invoke(Object p0, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        // create copies the constructor arguments into a new instance and stores the scope there;
        // that copy is what runs.
        return ((DigCoroutine) create((Continuation) obj, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        DigCoroutine coroutine = new DigCoroutine(this.dohResolver, this.digger, this.recursive, this.queryOptions, this.useCache, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Rethrows if the value passed in is a failure, before any work starts.
        ResultUtils.throwOnFailure(obj);
        DigViewModel digger = this.digger;
        boolean recursive = this.recursive;
        Snapshot queryOptions = this.queryOptions;
        boolean useCache = this.useCache;
        boolean knownFailure = false;
        NetworkStatus dohResolver = this.dohResolver;
        Object outcome;
        try {
            Object result;
            try {
                CacheHolder cacheHolderResolve;
                // Without a resolver, no resolved cache is produced and the config is built with
                // null.
                if (dohResolver != null) {
                    // Uses the platform default trust store, because init with a null KeyStore
                    // loads the system's trusted certificates.
                    TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    factory.init((KeyStore) null);
                    TrustManager[] trustManagers = factory.getTrustManagers();
                    // Throws a null pointer exception here if the factory returned no array.
                    trustManagers.getClass();
                    ArrayList x509Managers = new ArrayList();
                    for (TrustManager manager : trustManagers) {
                        if (manager instanceof X509TrustManager) {
                            x509Managers.add(manager);
                        }
                    }
                    // Takes the first X509 manager; firstOrNull yields null when there is none.
                    X509TrustManager trustManager = (X509TrustManager) CollectionUtils.firstOrNull(x509Managers);
                    X509TrustManagerExtensions extensions = new X509TrustManagerExtensions(trustManager);
                    cacheHolderResolve = dohResolver.resolve(new TrustManagerWrapper(extensions));
                } else {
                    cacheHolderResolve = null;
                }
                DnsConfig dnsConfigBuildConfig = digger.widgetStore.createDnsConfig(digger.prefs, recursive, queryOptions, cacheHolderResolve);
                // Progress updates from the diagnosis go to the view model's onProgress.
                DiagnosisResult diagnosisResultDiagnose = new NetworkDiagnoser(dnsConfigBuildConfig).diagnose(new StateUpdateLambda(1, digger, DigViewModel.class, "onProgress", "onProgress(Ldev/example/owl/core/DigProgress;)V", 0, 1));
                EvidenceReport evidenceReport = diagnosisResultDiagnose.report;
                NetworkFacts networkFacts = evidenceReport.facts;
                ArrayList servers = dnsConfigBuildConfig.servers;
                // The resolved server list is read from the holder's first slot.
                Iterable resolvedServers = cacheHolderResolve != null ? (ArrayList) cacheHolderResolve.first : null;
                List emptyList = EmptyList.INSTANCE;
                // Configured, encrypted-DNS and resolved server names are merged, with a missing resolved list
                // treated as empty. The set built below drops duplicate names.
                ArrayList arrayListPlus = CollectionUtils.plus(CollectionUtils.plus(servers, dnsConfigBuildConfig.knownResolvers), resolvedServers == null ? emptyList : resolvedServers);
                ArrayList names = new ArrayList(CollectionFactory.capacityFor(arrayListPlus));
                int size = arrayListPlus.size();
                int i = 0;
                while (i < size) {
                    Object item = arrayListPlus.get(i);
                    i++;
                    // Every merged entry is treated as a DnsTransport, and only its name is kept.
                    names.add(((DnsTransport) item).getName());
                }
                Set set = CollectionUtils.toSet(names);
                digger.widgetStore.getClass();
                ReachVerdict reachabilityResultCheckReachability = ShieldStatus.checkReachability(diagnosisResultDiagnose, queryOptions, set, useCache);
                String strComputeNetworkFingerprint = ReportUtils.computeNetworkFingerprint(networkFacts);
                // A failure counts as already known only on Wi-Fi, with a fingerprint that can be
                // computed and whose recorded site history shows an active failure. Otherwise
                // knownFailure stays false.
                if (strComputeNetworkFingerprint != null && Equality.areEqual(networkFacts.transport, "Wi-Fi")
                        && LayerStatusLines.hasActiveFailure(digger.historyStore.lookupSite(strComputeNetworkFingerprint))) {
                    knownFailure = true;
                }
                // saveDig may return null, and then no changes are attached.
                ChangeSet changeSetSaveDig = digger.saveDig(diagnosisResultDiagnose, reachabilityResultCheckReachability, knownFailure, queryOptions.terms);
                ChangeList changes;
                if (changeSetSaveDig != null) {
                    changes = changeSetSaveDig.getChanges();
                } else {
                    changes = null;
                }
                // Copies the report with the saved changes, or with an empty list when nothing was
                // saved, and rebuilds the diagnosis around it so the outcome carries them.
                EvidenceReport evidenceReportCopy = EvidenceReport.copy(evidenceReport, null, changes != null ? changes : emptyList, 511);
                DiagnosisResult diagnosisResultCopy = new DiagnosisResult(diagnosisResultDiagnose.layers, diagnosisResultDiagnose.verdict,
                        diagnosisResultDiagnose.title, diagnosisResultDiagnose.summary, evidenceReportCopy,
                        diagnosisResultDiagnose.headline, diagnosisResultDiagnose.advice);
                result = new DigOutcome(diagnosisResultCopy, changeSetSaveDig, digger.buildDigResult(diagnosisResultCopy, set), OwlUtils.loadSystemCertificates(), reachabilityResultCheckReachability, knownFailure, digger.describeLastCheck(diagnosisResultCopy, knownFailure));
            } catch (Throwable th) {
                // Closes the resolver along with the pending error, then rethrows so the outer
                // catch turns it into a failure.
                CloseableUtils.closeFinally(dohResolver, th);
                throw th;
            }
            // Closing happens only after the outcome is fully built.
            CloseableUtils.closeFinally(dohResolver, null);
            outcome = result;
        } catch (Throwable th) {
            // Every throwable becomes a failure value, so callers read errors from the returned
            // box rather than catching them.
            outcome = new FailureResult(th);
        }
        return new ResultBox(outcome);
    }
}
