/*
 * Builds the DNS transports, certificate checkers and checkup configuration that the shield uses
 * to diagnose a network, and judges from a finished diagnosis whether the router and resolvers
 * could be reached. checkReachability gathers every layer's findings and passes them to
 * evaluateProviders to get a ReachState. When that first pass points at an unreachable router, it
 * probes the gateway's DNS port once and evaluates again. An instance made from a Context keeps
 * that Context in position, and the DNS-building methods cast position back to Context. The other
 * two constructors store selection objects in position and info, and the selection methods and
 * toString cast those fields to their selection types, so each method works only on an instance
 * made by the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Network;
import android.net.http.HttpEngine;
import android.os.Build;

import dev.selrotec.owl.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ShieldStatus {

    /** The shield's state; view is the same flow for readers. */
    public static final SharedState state = new SharedState(new ShieldSnapshot(false, 0L));
    public static final SharedState view = state;

    /** The certificate checker for watch mode, on the test rig when one is set. */
    public static WatchConfig watchFor(SettingsStore settings) {
        return new WatchConfig(createServerFor(settings));
    }

    /** A checkup's configuration: createDnsConfig, with the shield's own resolvers while it runs. */
    public CheckupSettings buildSettings(SettingsStore settings, boolean shieldRunning, Snapshot snapshot, CacheHolder firstAddress) {
        // Loads the test-rig settings before any transport is built. createDohProviders checks
        // TestRig.active when it picks its HTTP client, so this load must come first.
        TestRig.load(settings);
        try {
            return new CheckupSettings(createDnsConfig(settings, shieldRunning, snapshot, firstAddress));
        } catch (UnknownHostException e) {
            // Turns the checked UnknownHostException that createDnsConfig declares into an
            // unchecked one, so callers do not have to handle it.
            throw new IllegalStateException(e);
        }
    }

    /** The filtering transports the shield probes when it blocks bad sites. */
    public ArrayList getDefaultProviders() {
        return createFilteringProviders();
    }

    /**
     * Records which constructor ran: 0 for the Context constructor, 1 for the
     * Selection/ObjectDeque constructor, 2 for the SelectionState constructor. Only toString reads
     * it.
     */
    public final int layoutKind;
    /**
     * Holds the Context in kind 0 and the Selection in kind 1. The kind 2 constructor never
     * assigns it, so it stays null there.
     */
    public Object position;
    /**
     * Holds a TaggedValue in kind 0, an ObjectDeque in kind 1 and a SelectionState in kind 2. Each
     * method that casts it assumes the matching kind.
     */
    public final Object info;
    /**
     * In kind 0 it is true only when an HTTP client could be created. Kind 2 starts it as true,
     * and updateSelection clears it once the selection moves off position.
     */
    public boolean isStartHandle;

    public ShieldStatus(Context context) {
        this.layoutKind = 0;
        // Acts as a null check: a null context throws NullPointerException here, before any field
        // that depends on it is set.
        context.getClass();
        position = context;

        info = new TaggedValue(context);
        // Asks HttpEngines for a client once at construction and keeps only whether one exists.
        // createFilteringProviders asks again each time it runs.
        this.isStartHandle = HttpEngines.INSTANCE.createClient(context) != null;
    }

    public static CertificateChecker createServerFor(SettingsStore settings) {
        // Null check on settings, made before TestRig.load reads them.
        settings.getClass();
        TestRig.load(settings);

        HostProbe server = new HostProbe(new ProbeContext(), 0, null, 14);

        // The pinned variant is used only when the settings name a test resolver with a socket
        // address and also a test TLS port. A missing resolver, a null address or a null port each
        // fall back to the plain probe.
        ResolverRequest testResolver = settings.getTestResolver();
        InetAddress testResolverAddress;
        if (testResolver == null) {
            testResolverAddress = null;
        } else {
            InetSocketAddress socketAddress = testResolver.address;

            testResolverAddress = socketAddress != null ? socketAddress.getAddress() : null;
        }

        Integer tlsPort = settings.getTestTlsPort();
        if (testResolverAddress == null || tlsPort == null) {
            return server;
        } else {
            // Wraps the test address, a probe on the test TLS port, and the plain probe built
            // above.
            return new PinnedAddressChecker(
                    testResolverAddress,
                    new HostProbe(new ProbeContext(), tlsPort, null, 12),
                    server);
        }
    }

    /**
     * Builds one transport for a network resolver entry. entry.address must be non-null, because
     * getAddress is called on it unguarded. Both branches pass 2500 as the timeout value and the
     * name "network DNS".
     */
    public static DnsTransport createDnsProvider(ResolverRequest entry, Network network) {
        InetAddress address = entry.address.getAddress();
        if (address.isLoopbackAddress()) {
            // Loopback resolvers are not reachable through a bound network
            network = null;
        }

        // A TCP entry gets one NetworkAction. A UDP entry gets two, with kinds 0 and 1, bound to
        // the same network, which may have been cleared to null just above.
        if (entry.useTcp) {
            return new TcpDnsTransport("network DNS", entry.address, 2500,
                    new NetworkAction(network, 7));
        } else {
            return new UdpDnsTransport("network DNS",
                    entry.address,
                    2500,
                    new NetworkAction(network, 0),
                    new NetworkAction(network, 1));
        }
    }

    /**
     * Returns null unless the device is connected and the verdict is neither OK nor BAD. Otherwise
     * the result comes from ReachRules.verdictFor applied to evaluateProviders, called with
     * okToReachRouter false on the first pass.
     */
    public static ReachVerdict checkReachability(DiagnosisResult input, Snapshot target, Set excluded, boolean onlyIfNoOtherProblems) {
        DoorState silent = DoorState.SILENT;
        target.getClass();

        NetworkFacts facts = input.report.facts;

        if (facts.connected) {
            Severity key = input.verdict;
            if (key != Severity.OK && key != Severity.BAD) {
                Iterable layers = input.layers;
                // Flattens the results of every layer into one list, so both evaluateProviders
                // calls below see the same findings.
                ArrayList findings = new ArrayList<>();
                for (LayerResult layer : (Iterable<LayerResult>) layers) {
                    ListUtils.addAll(findings, layer.results);
                }

                ReachState reach = evaluateProviders(findings, facts, excluded, target, onlyIfNoOtherProblems, false);

                String gatewayHost = facts.gateway;
                InetAddress gatewayAddress;
                if (gatewayHost != null) {
                    gatewayAddress = DnsAddressParser.parseInetAddress(gatewayHost);
                } else {
                    gatewayAddress = null;
                }

                // The router probe runs only when the first pass says CANT_REACH_ROUTER and the
                // gateway string parses to an address. Every other verdict is returned as it is,
                // at the bottom.
                if (ReachRules.verdictFor(reach) == ReachVerdict.CANT_REACH_ROUTER && gatewayAddress != null) {
                    Network network = target.network;

                    // A UDP transport aimed at the gateway's port 53. It is used only as a
                    // fallback when the TCP probe neither connects nor gets refused.
                    UdpDnsTransport dnsProvider = new UdpDnsTransport("router",
                            new InetSocketAddress(gatewayAddress, 53),
                            1500,
                            new NetworkAction(network, 6),
                            null);

                    // Probe the router's DNS port over TCP
                    DoorState result;
                    try {
                        Socket socket = new Socket();
                        try {
                            // Binds the socket to the target network so the connection attempt
                            // leaves through the network being diagnosed.
                            if (network != null) {
                                network.bindSocket(socket);
                            }
                            // The TCP connect uses a 1500 ms timeout. A timeout raises an
                            // IOException that is not a ConnectException, so it lands in the
                            // SILENT branch.
                            socket.connect(TestRig.route(new InetSocketAddress(gatewayAddress, 53)), 1500);
                        } catch (Throwable th) {
                            // Closes the socket on any failure, then rethrows so the outer catches
                            // can classify the failure.
                            CloseUtils.closeFinally(socket, th);
                            throw th;
                        }
                        // Reaching this point means the connect succeeded. The socket is closed at
                        // once, because only the open door matters.
                        CloseUtils.closeFinally(socket, null);
                        result = DoorState.OPEN;
                    } catch (ConnectException e) {
                        result = DoorState.CLOSED;
                    } catch (IOException e) {
                        result = silent;
                    }

                    boolean reachable;
                    // OPEN and CLOSED both count the router as reachable. For example, a refused
                    // connect gives CLOSED, so reachable is true. A timed-out connect gives
                    // SILENT, and then reachable depends only on whether the DNS lookup through
                    // the router returns a DnsResponse.
                    if (result == silent) {
                        reachable = false;
                        if (LookupClient.lookup(dnsProvider, "connectivitycheck.gstatic.com", 1) instanceof DnsResponse) {
                            reachable = true;
                        }
                    } else {
                        reachable = true;
                    }
                    // Evaluates the same findings a second time, now with the probe's answer
                    // passed as okToReachRouter.
                    return ReachRules.verdictFor(evaluateProviders(findings, facts, excluded, target, onlyIfNoOtherProblems, reachable));
                }
                return ReachRules.verdictFor(reach);
            }
        }
        return null;
    }

    /**
     * Reduces the evidence from every finding into the six ReachState inputs. The evidence is
     * filtered in stages: AddressEntry items with no via, then their content, then a split by
     * whether the description is in typoNames, and finally the non-typo DnsResponses. Status codes
     * from HttpEvidence, and door phrases flattened from the passages, form two further inputs.
     */
    public static final ReachState evaluateProviders(ArrayList childResults, NetworkFacts networkFacts, Set typoNames, Snapshot input, boolean onlyUseCachedDns, boolean okToReachRouter) {
        IntRange progression = ReachRules.EXPECTED_RANGE;
        // The slow method and the VPN-derived flag are both forced to false when onlyUseCachedDns
        // is set. vpnIsOn itself is passed through unchanged.
        boolean tryASlowMethod = input.trySlowMethod && !onlyUseCachedDns;
        boolean knownRouterAddress = input.vpnIsOn && !onlyUseCachedDns;
        boolean vpnIsOn = input.vpnIsOn;

        IntRange cache = ReachRules.EXPECTED_RANGE;
        networkFacts.getClass();
        ArrayList evidence = new ArrayList<>();
        for (Object o : childResults) {
            CollectionUtils.addAll(evidence, ((Finding) o).evidence);
        }
        ArrayList cached = new ArrayList<>();
        for (Object o : evidence) {
            if (o instanceof AddressEntry) {
                cached.add(o);
            }
        }
        ArrayList dnsCacheResults = new ArrayList<>();
        for (Object o : cached) {
            AddressEntry si = (AddressEntry) o;
            if (si.via == null) {
                dnsCacheResults.add(o);
            }
        }
        ArrayList addresses = new ArrayList<>(CollectionSizes.sizeOrDefault(dnsCacheResults));
        for (Object value : dnsCacheResults) {
            AddressEntry si2 = (AddressEntry) value;
            addresses.add(si2.content);
        }
        ArrayList typoResults = new ArrayList<>();
        ArrayList nonTypoResults = new ArrayList<>();
        for (Object o2 : addresses) {
            ContentInfo contentInfo = (ContentInfo) o2;
            // The split runs on the content's description. Content whose description is listed in
            // typoNames goes to typoResults and is treated separately below.
            if (typoNames.contains(contentInfo.getDescription())) {
                typoResults.add(o2);
            } else {
                nonTypoResults.add(o2);
            }
        }
        ArrayList dnsCacheResults2 = new ArrayList<>();
        for (Object o3 : nonTypoResults) {
            if (o3 instanceof DnsResponse) {
                dnsCacheResults2.add(o3);
            }
        }
        ArrayList cached2 = new ArrayList<>();
        for (Object o : childResults) {
            CollectionUtils.addAll(cached2, ((Finding) o).evidence);
        }
        ArrayList outcomeList = new ArrayList<>();
        for (Object o4 : cached2) {
            if (o4 instanceof HttpEvidence) {
                outcomeList.add(o4);
            }
        }
        ArrayList outcomeList2 = new ArrayList<>();
        // Keeps only the non-null status codes from the HTTP evidence. Evidence with no status
        // code drops out here.
        for (Object o5 : outcomeList) {
            HttpEvidence cv = (HttpEvidence) o5;
            Integer port = cv.info.statusCode;
            if (port != null) {
                outcomeList2.add(port);
            }
        }
        ArrayList passages = new ArrayList<>();
        for (Object o : childResults) {
            CollectionUtils.addAll(passages, ((Finding) o).passages);
        }
        ArrayList doorResults = new ArrayList<>();
        for (Object o6 : passages) {
            // Keeps only the passages keyed DOOR_LINE. Each one is flattened so the door outcome
            // phrases nested inside them can be matched below.
            if (((Phrase) o6).key == ReportMessage.DOOR_LINE) {
                doorResults.add(o6);
            }
        }
        ArrayList doorList = new ArrayList<>();
        for (Object doorResult : doorResults) {
            CollectionUtils.addAll(doorList, ((Phrase) doorResult).flatten());
        }
        String gateway = networkFacts.gateway;
        Boolean ys = null;
        InetAddress parsedGateway;
        // ys stays null when the gateway is missing, cannot be parsed, or is not a local address.
        // In those cases ReachState gets no router answer at all.
        if (gateway != null) {
            parsedGateway = DnsAddressParser.parseInetAddress(gateway);
        } else {
            parsedGateway = null;
        }
        if (parsedGateway != null && NetworkAddresses.isLocal(parsedGateway)) {
            // The router counts as reached if the caller already found it reachable, if any door
            // phrase is DOOR_OPEN or DOOR_CLOSED, or if any non-typo DNS response came from a
            // local server. The checks stop at the first match.
            boolean passed = okToReachRouter;
            if (!passed) {
                for (Object next : doorList) {
                    ReportMessage top = next instanceof Phrase ? ((Phrase) next).key : null;
                    if (top == PassageType.DOOR_OPEN || top == PassageType.DOOR_CLOSED) {
                        passed = true;
                        break;
                    }
                }
            }
            if (!passed) {
                for (Object o9 : dnsCacheResults2) {
                    DnsResponse rr = (DnsResponse) o9;
                    ResolverRequest query = DnsAddressParser.parseServerAddress(rr.server);
                    InetSocketAddress queryAddress = query == null ? null : query.address;
                    InetAddress queryInet = queryAddress == null ? null : queryAddress.getAddress();
                    if (queryInet != null && NetworkAddresses.isLocal(queryInet)) {
                        passed = true;
                        break;
                    }
                }
            }
            ys = passed;
        }
        boolean hasAnswerForAddressesInQuestion;
        // Defaults to true when private DNS is set or there is no non-typo content. Otherwise it
        // is true only if some non-typo DnsResponse passes ResponseChecks.looksValid, and an empty
        // response list gives false.
        if (networkFacts.privateDns == null && !nonTypoResults.isEmpty()) {
            hasAnswerForAddressesInQuestion = false;
            for (Object o10 : dnsCacheResults2) {
                if (ResponseChecks.looksValid((DnsResponse) o10)) {
                    hasAnswerForAddressesInQuestion = true;
                    break;
                }
            }
        } else {
            hasAnswerForAddressesInQuestion = true;
        }
        // Becomes true on the first of these: a typo-named result that is a DnsResponse, a status
        // code outside EXPECTED_RANGE, or a non-typo DNS response whose server is unparsable or
        // not local.
        boolean reachable = false;
        for (Object o11 : typoResults) {
            if (o11 instanceof DnsResponse) {
                reachable = true;
                break;
            }
        }
        if (!reachable) {
            for (Object number : outcomeList2) {
                int port = ((Number) number).intValue();
                int start = cache.first;
                // Tests whether a code lies outside the range. For example, with a range from
                // first to last, a code one above last sets reachable.
                if (port > cache.last || start > port) {
                    reachable = true;
                    break;
                }
            }
        }
        if (!reachable) {
            for (Object o12 : dnsCacheResults2) {
                ResolverRequest query2 = DnsAddressParser.parseServerAddress(((DnsResponse) o12).server);
                InetSocketAddress queryAddress2 = query2 == null ? null : query2.address;
                InetAddress queryInet2 = queryAddress2 == null ? null : queryAddress2.getAddress();
                if (queryInet2 == null || !NetworkAddresses.isLocal(queryInet2)) {
                    reachable = true;
                    break;
                }
            }
        }
        boolean reachable2;
        // With the slow method allowed it is true at once. Otherwise it needs at least one status
        // code inside EXPECTED_RANGE, the opposite test from the loop above.
        if (!tryASlowMethod) {
            reachable2 = false;
            for (Object place : outcomeList2) {
                int port2 = ((Number) place).intValue();
                int start2 = cache.first;
                if (!(port2 > cache.last || start2 > port2)) {
                    reachable2 = true;
                    break;
                }
            }
        } else {
            reachable2 = true;
        }

        return new ReachState(ys, hasAnswerForAddressesInQuestion, reachable, reachable2, knownRouterAddress, vpnIsOn);
    }

    /**
     * Bit 1 of defaultsMask drops the network. For example, mask 3 gives unbound providers, while
     * mask 2 keeps the network. The latency trace is always null here.
     */
    public static ArrayList createDohProvidersDefault(ShieldStatus shieldStatus, Network network, int defaultsMask) {
        return shieldStatus.createDohProviders((defaultsMask & 1) != 0 ? null : network, null);
    }

    public ArrayList createFilteringProviders() {
        // The first chain is added only when an HTTP client exists. listOfNotNull then drops the
        // null, so the list holds one or two transports.
        DelegatingFunction client = HttpEngines.INSTANCE.createClient((Context) this.position);
        // The second chain gets a NetworkAction with no network and false as its last argument. It
        // does not depend on the HTTP client.
        NetworkAction umbrella = new NetworkAction(null, 8);
        List cloudflareUrls = AppUtils.listOf(new String[]{"https://1.1.1.2/dns-query", "https://1.0.0.2/dns-query",
                "https://[2606:4700:4700::1112]/dns-query", "https://[2606:4700:4700::1002]/dns-query"});
        return AppUtils.listOfNotNull(new DnsTransport[]{client != null
                ? KeyMapper.createRequestChain("Quad9", AppUtils.listOf(new String[]{"https://9.9.9.9/dns-query", "https://149.112.112.112/dns-query"}),
                client, true) : null, KeyMapper.createRequestChain("Cloudflare security", cloudflareUrls, umbrella, false)});
    }

    /**
     * Gathers every transport, checker, host list and flag a checkup needs into one DnsConfig.
     * When checkUser is set, the shield's own provider group is used in place of the network's
     * resolvers. position must hold a Context.
     */
    public DnsConfig createDnsConfig(SettingsStore settings, boolean checkUser, Snapshot part, CacheHolder firstAddress) throws UnknownHostException {
        Context context = (Context) this.position;
        settings.getClass();
        SharedPreferences prefs = settings.prefs;
        part.getClass();
        NetworkFacts facts = part.facts;
        Network network = part.network;
        // A single LatencyStats with the wall clock and an empty sample list. The DoH providers
        // record into it and the config carries it, so both share one set of samples.
        SocketSupplier empty = LatencyStats.WALL_CLOCK;
        LatencyStats trace = new LatencyStats();
        trace.clock = empty;
        trace.samples = new ArrayList<>();
        List resolvers = part.resolvers;
        ResolverRequest resolver = (ResolverRequest) CollectionUtils.firstOrNull(resolvers);
        // The first network resolver is used directly only when it exists, the shield is not being
        // checked, and it is not TCP. It then supplies server1 and the DispatchingCallable's
        // resolver.
        ResolverRequest nullableResolver = (resolver == null || checkUser || resolver.useTcp) ? null : resolver;
        NetworkAction errorMapper = new NetworkAction(network, 8);
        String displayName = context.getString(R.string.app_name);
        displayName.getClass();

        List misleadingAnswerCheckers;
        if (checkUser) {
            // A single failover group from the configured shield provider. The block_bad_sites
            // preference, false when unset, chooses between the filtering providers and the
            // reordered DoH providers.
            misleadingAnswerCheckers = AppUtils.singletonList(buildProviderGroup(settings.getShieldProvider(), prefs.getBoolean("block_bad_sites", false)));
        } else {
            // One transport per network resolver, in the snapshot's order, each built by
            // createDnsProvider.
            int size = CollectionSizes.sizeOrDefault(resolvers);
            ArrayList arrayList = new ArrayList<>(size);
            Iterator iterator = resolvers.iterator();
            while (iterator.hasNext()) {
                arrayList.add(createDnsProvider((ResolverRequest) iterator.next(), network));
            }
            misleadingAnswerCheckers = arrayList;
        }
        // Network-bound DoH providers that record latency into trace. The checkup's certificate
        // checker comes from the same createServerFor as watch mode.
        ArrayList dnsStillProviders = createDohProviders(network, trace);
        CertificateChecker certificateChecker = createServerFor(settings);

        NetworkAction failureClassifier = errorMapper;
        NetworkAction unfurlResponse = new NetworkAction(network, 7);
        ProbeDefaults probeDefaults = ProbeDefaults.INSTANCE;
        List recentSites = settings.getRecentSites();
        Set elementsToTry = DomainChecker.acceptableResults;
        List mostSus = (List) SiteLists.popularSites.getValue();
        mostSus.getClass();
        // Popular sites come first, followed by at most the first 12 recent sites, with duplicates
        // removed. For example, a recent site that is already popular appears only once, in its
        // popular position.
        List transitionClickProviders = CollectionUtils.distinct(CollectionUtils.plus(mostSus, CollectionUtils.take(recentSites, 12)));
        Set passages = settings.getConfirmedDns();
        DomainPredicate providers3 = InterceptionAnalyzer.shortCodePattern;

        // Both fixed public UDP resolvers share this one NetworkAction of kind 2, and both use
        // 2000 as their timeout value.
        NetworkAction requestMapper = new NetworkAction(network, 2);
        InetAddress cloudflare = InetAddress.getByAddress(new byte[]{1, 1, 1, 1});
        InetSocketAddress cloudflareAddress = new InetSocketAddress(cloudflare, 53);
        UdpDnsTransport cloudflareProvider = new UdpDnsTransport("Cloudflare", cloudflareAddress, 2000, requestMapper, null);
        InetAddress google = InetAddress.getByAddress(new byte[]{8, 8, 8, 8});
        InetSocketAddress googleAddress = new InetSocketAddress(google, 53);
        List dnsDies = AppUtils.listOf(new DnsTransport[]{cloudflareProvider, new UdpDnsTransport("Google", googleAddress, 2000, requestMapper, null)});

        NetworkAction referenceWrapper = new NetworkAction(network, 3);
        RegistryClient dnsFailureStats = new RegistryClient(referenceWrapper);

        NetworkAction accessPoint = new NetworkAction(network, 4);
        NetworkAction failoverResolver = accessPoint;

        SiteFilter allowedNames = (SiteFilter) SiteFilter.instance.getValue();
        MulticastSession compoundFacts;
        // A multicast session is made only when there is a network and the transport string is
        // exactly "Wi-Fi". Every other transport, or a missing network, leaves it null.
        if (network != null) {
            Network networkInFacts;
            if (Equality.areEqual(facts.transport, "Wi-Fi")) {
                networkInFacts = network;
            } else {
                networkInFacts = null;
            }
            if (networkInFacts != null) {
                String typoEntry = facts.transport;
                compoundFacts = new MulticastSession(context, networkInFacts, typoEntry);
            } else {
                compoundFacts = null;
            }
        } else {
            compoundFacts = null;
        }
        InetSocketAddress server1 = nullableResolver != null ? nullableResolver.address : null;
        boolean showDetails = prefs.getBoolean("detailed", false);
        boolean trySlowMethod = part.trySlowMethod;
        ValueHolder isDirectlyOnInternet;
        // In slow-method mode no ValueHolder is built. Otherwise the holder carries a page fetcher
        // bound to the network, a NetworkAction of kind 8 and two host names to fetch.
        if (trySlowMethod) {
            isDirectlyOnInternet = null;
        } else {
            NetworkAction deltaCheck = new NetworkAction(network, 8);
            NetworkAction level = new NetworkAction(network, 5);
            PageFetcher deltaValue = new PageFetcher(network);
            NetworkAction deltaType = deltaCheck;
            isDirectlyOnInternet = new ValueHolder(deltaValue, deltaType);
            isDirectlyOnInternet.first = deltaValue;
            isDirectlyOnInternet.second = deltaType;
            isDirectlyOnInternet.third = "example.com";
            isDirectlyOnInternet.fourth = "paypal.com";
        }
        DispatchingCallable truCallableFactory = new DispatchingCallable(11, network, nullableResolver);

        // DnsConfig takes its arguments by position, so the order here must match its constructor
        // exactly.
        return new DnsConfig(displayName, facts, misleadingAnswerCheckers, dnsStillProviders, certificateChecker, failureClassifier, unfurlResponse, transitionClickProviders, passages, dnsDies, dnsFailureStats, firstAddress, trace, failoverResolver, allowedNames, compoundFacts, server1, truCallableFactory, isDirectlyOnInternet, showDetails, trySlowMethod, (CacheHolder) (Object) settings.getProviderServers());
    }

    /**
     * Compares the deque's head and tail. For example, head 3 and tail 7 give NOT_CROSSED, 7 and 3
     * give CROSSED, and equal values give COLLAPSED. info must be an ObjectDeque.
     */
    public CrossingState getCrossedState() {
        ObjectDeque e = (ObjectDeque) this.info;
        int p = e.head;
        int r = e.tail;
        if (p < r) {
            return CrossingState.NOT_CROSSED;
        }
        if (p > r) {
            return CrossingState.CROSSED;
        }
        return CrossingState.COLLAPSED;
    }

    public void releaseSelection() {
        // Does nothing unless isStartHandle is set. Otherwise it casts info to SelectionState and
        // position to TextRange.
        if (this.isStartHandle) {
            SelectionState state = (SelectionState) this.info;
            state.setSelection((TextRange) this.position);
        }
    }

    /**
     * With supportedTypes set, the group is the filtering providers. Otherwise it is every unbound
     * DoH provider, with those named like firstResolver moved to the front. For example, providers
     * A, B, C with display name B become B, A, C, keeping the order within each part.
     */
    public FailoverResolver buildProviderGroup(DnsProvider firstResolver, boolean supportedTypes) {
        List safeBrowsingProviders;
        if (supportedTypes) {
            safeBrowsingProviders = createFilteringProviders();
        } else {
            ArrayList allProviders = createDohProvidersDefault(this, null, 3);
            ArrayList matches = new ArrayList<>();
            ArrayList others = new ArrayList<>();
            for (Object resolver : allProviders) {
                DnsTransport dnsProvider = (DnsTransport) resolver;
                if (Equality.areEqual(dnsProvider.getName(), firstResolver.displayName)) {
                    matches.add(resolver);
                    continue;
                }
                others.add(resolver);
            }
            safeBrowsingProviders = CollectionUtils.plus(matches, others);
        }

        // Copies the chosen list into a new ArrayList and passes null as the group's second
        // argument.
        FailoverResolver result = new FailoverResolver(new ArrayList(safeBrowsingProviders), null);
        return result;
    }

    /**
     * Checks one host through the network's resolvers, network-bound DoH and the certificate
     * checker, then maps the checker's single result to a LoadState and message.
     */
    public HostSummary resolveHost(String host, SettingsStore settings, CacheHolder firstAddress) {
        settings.getClass();
        // Reads a fresh network snapshot, using the test resolver from the settings.
        Snapshot snapshot = TaggedValue.readNetworkState((TaggedValue) this.info, settings.getTestResolver(), false, null, 6);
        Network network = snapshot.network;
        Iterable resolvers = snapshot.resolvers;
        ArrayList dnsProviders = new ArrayList<>(CollectionSizes.sizeOrDefault(resolvers));
        for (ResolverRequest entry : (Iterable<ResolverRequest>) resolvers) {
            dnsProviders.add(createDnsProvider(entry, network));
        }

        ArrayList dnsStillProviders = createDohProvidersDefault(this, network, 2);
        CertificateChecker serverChecker = createServerFor(settings);
        DomainChecker hostChecker = new DomainChecker(dnsProviders, dnsStillProviders, serverChecker, LookupClient.pool, AppUtils.singletonList(host), null, ValidationMode.WARN_ONLY, firstAddress, null);

        // single expects exactly one result, and one host was passed in.
        CheckResult2 info = (CheckResult2) CollectionUtils.single(hostChecker.probeAllHosts());
        ResultState state = info.state;
        Iterable evidence = info.evidence;
        int ordinal = state.ordinal();
        PassageType certificateTroublePassage = PassageType.LOAD_CERTIFICATE_TROUBLE;
        LoadState certificateTrouble = LoadState.CERTIFICATE_TROUBLE;
        PassageType loadFinePassage = PassageType.LOAD_FINE;
        LoadState loadsFine = LoadState.LOADS_FINE;
        PassageType cantTellPassage = PassageType.LOAD_CANT_TELL;
        LoadState cantTell = LoadState.CANT_TELL;
        CertStatus valid = CertStatus.VALID;
        List none = EmptyList.INSTANCE;
        // The cases switch on the enum ordinal, so reordering ResultState's constants would
        // silently change which branch each state takes.
        switch (ordinal) {
            case 0:
            case 6:
                {
                    ArrayList providerNames = new ArrayList<>(CollectionSizes.sizeOrDefault(dnsStillProviders));
                    for (Object o : dnsStillProviders) {
                        providerNames.add(((DnsTransport) o).getName());
                    }
                    // Names of this app's own DoH providers. Answers from them are left out, so
                    // only addresses from other resolvers get certificate-checked.
                    Set ownProviders = CollectionUtils.toSet(providerNames);
                    ArrayList results = new ArrayList<>();
                    for (Object r : evidence) {
                        if (r instanceof AddressEntry) {
                            results.add(r);
                        }
                    }
                    ArrayList foundAddresses = new ArrayList<>();
                    for (Object r : results) {
                        if (((AddressEntry) r).via == null) {
                            foundAddresses.add(r);
                        }
                    }
                    ArrayList contentAddresses = new ArrayList<>(CollectionSizes.sizeOrDefault(foundAddresses));
                    for (Object r : foundAddresses) {
                        contentAddresses.add(((AddressEntry) r).content);
                    }
                    ArrayList responses = new ArrayList<>();
                    for (Object r : contentAddresses) {
                        if (r instanceof DnsResponse) {
                            responses.add(r);
                        }
                    }
                    ArrayList answeredResponses = new ArrayList<>();
                    for (Object r : responses) {
                        DnsResponse rr = (DnsResponse) r;
                        // Keeps responses from other resolvers whose question type is 1, which DNS
                        // defines as an IPv4 address record.
                        if (!ownProviders.contains(rr.resolver) && rr.question.type == 1) {
                            answeredResponses.add(r);
                        }
                    }
                    ArrayList answerAddresses = new ArrayList<>();
                    for (Object r : answeredResponses) {
                        CollectionUtils.addAll(answerAddresses, ((DnsResponse) r).header.addresses());
                    }
                    List certInfos = CollectionUtils.distinct(answerAddresses);
                    ArrayList saveStatements = new ArrayList<>();
                    // Check at most two addresses, stopping at the first valid certificate
                    for (InetAddress address : (List<InetAddress>) CollectionUtils.take(certInfos, 2)) {
                        saveStatements.add(serverChecker.check(address, host));
                        if (((CertificateInfo) CollectionUtils.last(saveStatements)).status == valid) {
                            break;
                        }
                    }
                    // Any valid certificate wins first. Failing that, a state other than SAME
                    // gives CANT_TELL. Only SAME goes on to separate certificate trouble from no
                    // answer.
                    boolean dnsProvidersAllSeemToBeLive = info.state == ResultState.SAME;
                    for (Object r : saveStatements) {
                        if (((CertificateInfo) r).status == valid) {
                            return HostSummary.create(host, info, loadsFine, loadFinePassage, saveStatements);
                        }
                    }
                    if (!dnsProvidersAllSeemToBeLive) {
                        return HostSummary.create(host, info, cantTell, cantTellPassage, saveStatements);
                    }
                    for (Object r : saveStatements) {
                        CertStatus issues = ((CertificateInfo) r).status;
                        // Only UNTRUSTED or WRONG_NAME count as certificate trouble. Any other
                        // status, or no checks at all, ends in NOT_ANSWERING.
                        if (issues == CertStatus.UNTRUSTED || issues == CertStatus.WRONG_NAME) {
                            return HostSummary.create(host, info, certificateTrouble, certificateTroublePassage, saveStatements);
                        }
                    }
                    return HostSummary.create(host, info, LoadState.NOT_ANSWERING, ReportMessage.LOAD_NOT_ANSWERING, saveStatements);
                }
            case 1:
                {
                    ArrayList networkEvidence = new ArrayList<>();
                    for (Object o : evidence) {
                        if (o instanceof CertificateEvidence) {
                            networkEvidence.add(o);
                        }
                    }
                    ArrayList fromYourNetwork = new ArrayList<>();
                    for (Object o : networkEvidence) {
                        // Keeps only certificates whose address came from "your network". If that
                        // list is empty, no certificate is valid, so the result is certificate
                        // trouble.
                        if (Equality.areEqual(((CertificateEvidence) o).addressFrom, "your network")) {
                            fromYourNetwork.add(o);
                        }
                    }
                    ArrayList certificates = new ArrayList<>(CollectionSizes.sizeOrDefault(fromYourNetwork));
                    for (Object o : fromYourNetwork) {
                        certificates.add(((CertificateEvidence) o).info);
                    }
                    for (Object o : certificates) {
                        if (((CertificateInfo) o).status == valid) {
                            return HostSummary.create(host, info, loadsFine, loadFinePassage, certificates);
                        }
                    }
                    return HostSummary.create(host, info, certificateTrouble, certificateTroublePassage, certificates);
                }
            case 2:
                return HostSummary.create(host, info, LoadState.FAKE_ADDRESS, ReportMessage.LOAD_FAKE_ADDRESS, none);
            case 3:
            case 4:
                return HostSummary.create(host, info, cantTell, cantTellPassage, none);
            case 5:
                return HostSummary.create(host, info, LoadState.BLOCKED, ReportMessage.LOAD_BLOCKED, none);
            case 7:
                return HostSummary.create(host, info, LoadState.NO_SUCH_SITE, ReportMessage.LOAD_NO_SUCH_SITE, none);
            default:
                // Any ordinal without a case is treated as impossible. The return after it is
                // never reached.
                Assertions.unreachable();
                return null;
        }
    }

    /**
     * Chooses the HTTP client for the DoH providers. With no network, or on the test rig, the
     * shared client is used. Otherwise a new engine is bound to the given network, and it is null
     * when the engine cannot be built.
     */
    public ArrayList createDohProviders(Network setting, LatencyStats snapshot) {
        NetworkAction fetcher = new NetworkAction(setting, 8);
        Context context = (Context) this.position;
        DelegatingFunction httpClient;
        // On the test rig no engine is bound to the network: the rig's client stands in.
        if (setting == null || TestRig.active()) {
            httpClient = HttpEngines.INSTANCE.createClient(context);
        } else {
            HttpEngines factory = HttpEngines.INSTANCE;
            httpClient = null;
            // Locks on the factory while an engine is built. A null build result leaves
            // httpClient null.
            synchronized (factory) {
                context.getClass();
                // HttpEngine exists only from API level 34, so on older devices httpClient stays
                // null.
                if (Build.VERSION.SDK_INT >= 34) {
                    HttpEngine engine = HttpEngines.buildEngine(context);
                    if (engine != null) {
                        // Binding applies to a whole engine, so each network-bound set of
                        // transports gets its own engine.
                        engine.bindToNetwork(setting);
                        httpClient = new DelegatingFunction(8, engine);
                    }
                }
            }
        }
        // The fetcher is bound to the same network as the engine. The latency trace may be null,
        // as it is from createDohProvidersDefault.
        return KeyMapper.createDnsProviders(fetcher, httpClient, snapshot, 1);
    }

    /**
     * Delegates the adjustment to the SelectionState in info. It then drops isStartHandle when the
     * result no longer matches position, and shows a cursor handle for a collapsed range or
     * selection handles otherwise.
     */
    public long updateSelection(SelectionInput insertIfEmpty, long updateHead, boolean isStartHandle, AdjustmentRule keepLeastRecentlyUsed) {
        SelectionState state = (SelectionState) this.info;
        long next = state.adjust(insertIfEmpty, updateHead, isStartHandle, false, keepLeastRecentlyUsed, false, null);
        if (!TextRange.sameRange(next, (TextRange) this.position)) {
            this.isStartHandle = false;
        }

        state.setHandleType(TextRange.isCollapsed(next) ? HandleMode.Cursor : HandleMode.Selection);
        return next;
    }

    @Override
    public String toString() {
        // Only kind 1 gets the detailed text, which calls getCrossedState and so needs info to be
        // an ObjectDeque. Kinds 0 and 2 use Object's default.
        switch (this.layoutKind) {
            case 1:
                return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + getCrossedState() + ", info=\n\t" + ((ObjectDeque) this.info) + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1 stores the selection in position and the deque in info. getCrossedState and toString
     * rely on this pairing.
     */
    public ShieldStatus(boolean isStartHandle, Selection selection, ObjectDeque objectDeque) {
        this.layoutKind = 1;
        this.isStartHandle = isStartHandle;
        this.position = selection;
        this.info = objectDeque;
    }

    /**
     * Kind 2 leaves position unassigned. isStartHandle starts as true and is cleared only by
     * updateSelection.
     */
    public ShieldStatus(SelectionState selectionState) {
        this.layoutKind = 2;
        this.info = selectionState;
        this.isStartHandle = true;
    }
}
