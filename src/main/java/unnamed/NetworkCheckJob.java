/*
 * Coroutine body with two jobs, chosen by mode, that both work on a DigViewModel. In mode 0 it
 * checks whether a host is reachable, reduces the trace to the distinct addresses answered by
 * network DNS, and publishes a SiteUiState through a compare-and-set loop on the UI state. In any
 * other mode it computes a fingerprint of the current network, stores the cleaned hostname text as
 * that network's nickname, keeping at most 32 names, and then asks for the monthly report. invoke
 * makes a copy through create and runs invokeSuspend straight away.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.http.X509TrustManagerExtensions;
import android.util.Log;

import java.net.InetAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// mode 0 checks a host, any other mode stores a nickname for the current network
public final class NetworkCheckJob extends SuspendLambdaBase implements Function2 {
    /**
     * Chooses the branch in invokeSuspend; create keeps 0 as 0 and turns any other value into 1.
     */
    public final int mode;
    public final DigViewModel env;
    /**
     * In mode 0 this is the host to check; in any other mode it is the raw text cleaned into the
     * nickname.
     */
    public final String hostname;

    public NetworkCheckJob(DigViewModel env, String hostname, Continuation continuation, int mode) {
        // Declares a two-argument lambda: the scope and the continuation.
        super(2, continuation);
        this.mode = mode;
        this.env = env;
        this.hostname = hostname;
    }

    @Override
    public final Object invoke(Object scopeObj, Object contObj) {
        // Both branches do the same thing: they build a fresh copy bound to the given
        // continuation, run it with Unit, and return Unit, discarding what invokeSuspend returned.
        switch (this.mode) {
            case 0:
                NetworkCheckJob job = (NetworkCheckJob) this.create((Continuation) contObj, (CoroutineScope) scopeObj);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            default:
                NetworkCheckJob job2 = (NetworkCheckJob) this.create((Continuation) contObj, (CoroutineScope) scopeObj);
                Unit unit2 = Unit.INSTANCE;
                job2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                return new NetworkCheckJob(this.env, this.hostname, continuation, 0);
            default:
                return new NetworkCheckJob(this.env, this.hostname, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DigViewModel digViewModel = this.env;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                String str = this.hostname;
                ResultUtils.throwOnFailure(obj);
                Application application = digViewModel.application;
                NetworkStatus networkStatus = new NetworkStatus(application);
                SettingsStore settingsStore = digViewModel.prefs;
                // networkStatus is kept only when the mobile-data-check setting is exactly TRUE. A
                // null or false setting drops it, so resolveHost then gets a null cache holder.
                if (!Equality.areEqual(settingsStore.getMobileDataCheck(), Boolean.TRUE)) {
                    networkStatus = null;
                }
                HostSummary reachability;
                try {
                    try {
                        ShieldStatus dnsResolver = digViewModel.widgetStore;
                        CacheHolder cacheHolder = null;
                        if (networkStatus != null) {
                            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                            // A null KeyStore makes the factory use the platform's default trust
                            // store.
                            trustManagerFactory.init((KeyStore) null);
                            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                            trustManagers.getClass();
                            ArrayList x509Managers = new ArrayList();
                            for (TrustManager trustManager : trustManagers) {
                                if (trustManager instanceof X509TrustManager) {
                                    x509Managers.add(trustManager);
                                }
                            }
                            // The first X509 trust manager backs the extensions that the
                            // per-network resolve uses.
                            X509TrustManager x509TrustManager = (X509TrustManager) CollectionUtils.first(x509Managers);
                            X509TrustManagerExtensions x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
                            cacheHolder = networkStatus.resolve(new TrustManagerWrapper(x509TrustManagerExtensions));
                        }
                        reachability = dnsResolver.resolveHost(str, settingsStore, cacheHolder);
                    } catch (Throwable th) {
                        // Closeables.closeFinally runs exactly once on both paths: on failure it gets the throwable
                        // and then the error is rethrown, on success it gets null. networkStatus
                        // may be null here.
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            Closeables.closeFinally(networkStatus, th);
                            throw th2;
                        }
                    }
                    // On the success path the network status is closed with no pending error.
                    Closeables.closeFinally(networkStatus, null);
                } catch (Exception e) {
                    Log.w("Owl", "could not check ".concat(str), e);
                    reachability = null;
                }
                Iterable iterable = reachability != null ? reachability.trace.evidence : null;
                // Without a result, EmptyList.INSTANCE is walked in place of the trace steps.
                if (iterable == null) {
                    iterable = EmptyList.INSTANCE;
                }
                // The next steps narrow the trace: keep AddressEntry items whose via is null, take
                // their content, keep DnsResponse values from the resolver labelled "network DNS",
                // flatten their addresses, strip the scope, and remove duplicates.
                ArrayList entries = new ArrayList();
                for (Object item : iterable) {
                    if (item instanceof AddressEntry) {
                        entries.add(item);
                    }
                }
                ArrayList okEntries = new ArrayList();
                for (Object item : entries) {
                    if (((AddressEntry) item).via == null) {
                        okEntries.add(item);
                    }
                }
                // Presized to the number of kept entries, since each one contributes exactly one
                // content value.
                ArrayList results = new ArrayList(CollectionUtils.sizeOf(okEntries));
                for (Object item : okEntries) {
                    results.add(((AddressEntry) item).content);
                }
                ArrayList responses = new ArrayList();
                for (Object item : results) {
                    if (item instanceof DnsResponse) {
                        responses.add(item);
                    }
                }
                ArrayList networkResponses = new ArrayList();
                for (Object item : responses) {
                    if (Equality.areEqual(((DnsResponse) item).resolver, "network DNS")) {
                        networkResponses.add(item);
                    }
                }
                ArrayList resolved = new ArrayList();
                for (Object item : networkResponses) {
                    CollectionUtils.addAll(resolved, ((DnsResponse) item).header.addresses());
                }
                AddressCategory addressCategory = NetworkAddresses.PUBLIC_RESOLVERS;
                ArrayList addressTexts = new ArrayList(CollectionUtils.sizeOf(resolved));
                for (Object item : resolved) {
                    addressTexts.add(NetworkAddresses.getAddressWithoutScope((InetAddress) item));
                }
                // If two network-DNS responses list the same address, the result holds that
                // address only once, in first-seen order.
                List addresses = CollectionUtils.distinct(addressTexts);
                // When there is no result, the verdict is CANT_TELL and the summary is a
                // LOAD_CANT_TELL phrase with no arguments.
                LoadState verdict = reachability != null ? reachability.verdict : LoadState.CANT_TELL;
                Phrase phrase = reachability != null ? reachability.summary : new Phrase(ReportMessage.LOAD_CANT_TELL, ArrayUtils.listOf(new Object[0]));
                // True only when a result exists and its trace has a non-null checkedElsewhereVia.
                boolean hasFailure = (reachability != null ? reachability.trace.checkedElsewhereVia : null) != null;
                SiteUiState siteUiState = new SiteUiState(str, false, verdict, phrase, addresses, hasFailure, 6);
                StateCell uiStateFlow = digViewModel.uiState;
                // This is a compare-and-set loop that retries until compareAndSet accepts. The site state is
                // replaced only while the displayed host still equals str. Otherwise the unchanged
                // value is written back, so a result for a host the user has left is dropped.
                while (true) {
                    Object value = uiStateFlow.getValue();
                    ConnectionState uiState = (ConnectionState) value;
                    SiteUiState currentSite = uiState.siteState;
                    if (Equality.areEqual(currentSite != null ? currentSite.host : null, str)) {
                        ConnectionState connectionState = (ConnectionState) value;
                        // Builds a copy of the current state that carries the new siteUiState.
                        uiState = ConnectionState.copy(connectionState, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, null, siteUiState, null, false, false, false, -1, 3967);
                    }
                    // compareAndSet succeeds only against the exact value read above; if another
                    // writer changed the state in between, the loop reads it again and
                    // re-evaluates the host check.
                    if (uiStateFlow.compareAndSet(value, uiState)) {
                        break;
                    }
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                TaggedValue taggedValue = digViewModel.digRepo;
                SettingsStore settingsStore2 = digViewModel.prefs;
                // The fingerprint is derived from the facts of the current network state. When it
                // is null, nothing is saved and no report is generated.
                String fingerprint = ReportUtils.networkFingerprint(TaggedValue.readNetworkState(taggedValue, settingsStore2.getTestResolver(), false, null, 6).facts);
                if (fingerprint != null) {
                    DomainPredicate format = NicknameFormat.format;
                    Map nicknames = settingsStore2.getNicknames();
                    String nickname = NicknameFormat.clean(this.hostname);
                    Map map;
                    // An empty cleaned nickname deletes this network's entry instead of storing an
                    // empty name.
                    if (nickname.length() == 0) {
                        LinkedHashMap remaining = new LinkedHashMap(nicknames);
                        remaining.remove(fingerprint);
                        map = MapUtils.toMap(remaining);
                    } else if (nicknames.isEmpty()) {
                        map = Collections.singletonMap(fingerprint, nickname);
                    } else {
                        // Insertion order puts this network first, followed by the rest. For
                        // example, {A→x, B→y} with fingerprint B and nickname z becomes {B→z,
                        // A→x}.
                        LinkedHashMap others = new LinkedHashMap(nicknames);
                        others.remove(fingerprint);
                        LinkedHashMap updated = new LinkedHashMap();
                        updated.put(fingerprint, nickname);
                        updated.putAll(others);
                        map = updated;
                    }
                    SharedPreferences sharedPreferences = settingsStore2.prefs;
                    sharedPreferences.getClass();
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    Collection entrySet = (Collection) map.entrySet();
                    // Each entry is written as key, a tab and the value, and entries are joined by
                    // newlines. Only the first 32 entries are kept, and because the current
                    // network is first, entries drop off from the end. apply writes the change
                    // asynchronously.
                    edit.putString("nicknames", CollectionUtils.joinToString(CollectionUtils.take(CollectionUtils.toList((Iterable) entrySet), 32), "\n", null, null, entry -> ((Map.Entry) entry).getKey() + "\t" + ((Map.Entry) entry).getValue(), 30)).apply();
                    // The report is requested only after the nickname change has been queued.
                    digViewModel.generateMonthlyReport();
                }
                return unit;
        }
    }
}
