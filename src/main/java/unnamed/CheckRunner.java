/*
 * Runs one of five network checks, chosen by variant in invoke(), and turns what it sees into a
 * Finding, or into null when the check does not apply. Variant 0 sends random LLMNR and mDNS
 * questions and reports who answered them. Variant 1 sorts each DNS server into a kind. Variant 2
 * fetches the connectivity-check page. Variant 3 judges the clock offset. Any other value reads
 * the router's start page and looks for a known model name. Every branch reads its inputs from
 * diagnoser.config cast to DnsConfig. Any throwable, checked or not, leaves invoke() through
 * rethrow.
 */
package unnamed;

import android.net.wifi.WifiManager;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Runs one of the network checks; {@code variant} selects which one.
 */
public final class CheckRunner implements SocketSupplier {
    /**
     * Values 0 to 3 pick their own case in invoke(). Every other value, negative ones included,
     * runs the router-model check in the default branch.
     */
    public final int variant;
    /**
     * Every branch casts diagnoser.config to DnsConfig, so it must hold a DnsConfig or each check
     * fails with a ClassCastException.
     */
    public final NetworkDiagnoser diagnoser;

    /**
     * Nothing is checked here. Any int is accepted, and one outside 0 to 3 simply selects the
     * default branch.
     */
    public CheckRunner(NetworkDiagnoser networkDiagnoser, int i) {
        this.variant = i;
        this.diagnoser = networkDiagnoser;
    }

    /** Fetches the connectivity-check page and reports whether its answer was altered on the way. */
    private final Object runWebCheck() throws URISyntaxException {
        // An IOException is caught below and becomes an HttpInfo with a null status. Other
        // throwables, and a URISyntaxException from building the fixed URL, reach the outer catch
        // and leave unchecked through rethrow.
        try {
            NetworkAction webProbe = ((DnsConfig) this.diagnoser.config).webProbe;
            HttpInfo httpInfo;
            HttpURLConnection connection = null;
            try {
                URL url = new URI("http://connectivitycheck.gstatic.com/generate_204").toURL();
                // The connection comes from the configured webProbe action rather than
                // URL.openConnection, so the probe's own routing decides which network carries the
                // request.
                connection = (HttpURLConnection) webProbe.open(url);
                // Connect and read each get 4000 ms, so a silent network fails the probe with an
                // IOException within about eight seconds.
                connection.setConnectTimeout(4000);
                connection.setReadTimeout(4000);
                // Redirects are not followed, so a 3xx reply is seen as it is and its Location
                // header can be reported instead of the page it points to.
                connection.setInstanceFollowRedirects(false);
                // Caches are off so a stored reply cannot hide what the network returns now.
                connection.setUseCaches(false);
                int responseCode = connection.getResponseCode();
                // For codes of 400 and up the body is on the error stream, and that stream can be
                // null. Then the body length is taken as 0.
                InputStream stream = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                int bodyLength;
                if (stream == null) {
                    bodyLength = 0;
                } else {
                    byte[] body;
                    try {
                        // bodyLength is the length of the array that State.readAtMost returns for
                        // a cap of 65536.
                        body = State.readAtMost(stream, 65536);
                    } catch (Throwable th) {
                        IoUtils.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                    bodyLength = body.length;
                }
                // The Location header is kept, cut to 200 characters, only when the server sent
                // one. Otherwise the field stays null.
                String location = connection.getHeaderField("Location");
                httpInfo = new HttpInfo("http://connectivitycheck.gstatic.com/generate_204", Integer.valueOf(responseCode), bodyLength, location != null ? TextUtil.truncate(location, 200) : null, null, 16);
            } catch (IOException e) {
                // Timeouts, refusals and similar IOExceptions leave the status null. The error
                // text is the message, or the exception's simple class name when the message is
                // null, cut to 200 characters.
                String message = e.getMessage();
                httpInfo = new HttpInfo("http://connectivitycheck.gstatic.com/generate_204", null, 0, null, TextUtil.truncate(message == null ? e.getClass().getSimpleName() : message, 200), 14);
            } finally {
                // connection is still null if webProbe.open threw, so disconnect runs only for a
                // connection that was opened, on both the success and the error path.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // The single HttpEvidence goes into every result below, so each outcome carries the
            // raw code, length, location or error.
            List evidence = CollectionFactory.listOf(new HttpEvidence(httpInfo));
            Integer statusCode = httpInfo.statusCode;
            // A null status happens only on the IOException path, so an unreachable page gives
            // UNKNOWN rather than a warning.
            if (statusCode == null) {
                Phrase unreached = new Phrase(ReportMessage.WEB_UNREACHED, ArrayUtils.listOf(new Object[]{String.valueOf(httpInfo.error)}));
                return FindingBuilder.build(evidence, Severity.UNKNOWN, unreached);
            }
            int code = statusCode.intValue();
            int bodyLength = httpInfo.bodyLength;
            // Both conditions must hold. A 204 that still carries a body, or a 200 with an empty
            // body, falls through to the warning cases.
            if (code == 204 && bodyLength == 0) {
                return FindingBuilder.build(evidence, Severity.OK, new Phrase(ReportMessage.WEB_UNTOUCHED, ArrayUtils.listOf(new Object[0])));
            }
            Severity severity = Severity.WARN;
            // Codes 300 to 399 mean a redirect. With a Location header the phrase names the
            // target, and without one it only says the reply redirected.
            if (300 <= code && code < 400) {
                String location = httpInfo.location;
                return FindingBuilder.build(evidence, severity, location == null ? new Phrase(ReportMessage.WEB_REDIRECTED, ArrayUtils.listOf(new Object[0])) : new Phrase(ReportMessage.WEB_REDIRECTED_TO, ArrayUtils.listOf(new Object[]{location})));
            }
            // Every other code is reported with its length. A 200 reply with a 1234-byte body
            // gives WEB_CHANGED with arguments 200 and 1234.
            return FindingBuilder.build(evidence, severity, new Phrase(ReportMessage.WEB_CHANGED, ArrayUtils.listOf(new Object[]{statusCode, Integer.valueOf(bodyLength)})));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each case returns either a Finding or null. Null means the check's inputs are absent or
     * nothing worth reporting was found.
     */
    @Override
    public final Object invoke() {
        // The single try lets checked exceptions from any branch, such as URISyntaxException, pass
        // through rethrow unchanged, since invoke() declares none.
        try {
            switch (this.variant) {
                case 0: {
                    DnsConfig config = (DnsConfig) this.diagnoser.config;
                    MulticastSession session = config.multicast;
                    // Without a multicast session the check does not run at all.
                    if (session == null) {
                        return null;
                    }
                    // On mobile data the check is skipped. The session is cleared so that the null
                    // test below returns.
                    if (Equality.areEqual(config.facts.transport, "mobile data")) {
                        session = null;
                    }
                    if (session == null) {
                        return null;
                    }
                    // Asks for random names that cannot exist; any answer comes from someone spoofing replies
                    Random random = new SecureRandom();
                    // Three groups are built. Each has an LLMNR question for a 15-character hex
                    // name and an mDNS question for the same name plus ".local", and each question
                    // has its own random id in 0 to 65535. That makes six questions, and one
                    // random name has 16^15 possible values.
                    ArrayList queryGroups = new ArrayList(3);
                    for (int i = 0; i < 3; i++) {
                        char[] chars = new char[15];
                        for (int j = 0; j < 15; j++) {
                            chars[j] = "0123456789abcdef".charAt(random.nextInt(16));
                        }
                        queryGroups.add(ArrayUtils.listOf(new ProbeQuery[]{new ProbeQuery(MulticastProtocol.LLMNR, new String(chars), random.nextInt(65536)), new ProbeQuery(MulticastProtocol.MDNS, new String(chars).concat(".local"), random.nextInt(65536))}));
                    }
                    // The groups are flattened in order, so queries alternates LLMNR and mDNS for
                    // each name in turn.
                    ArrayList queries = new ArrayList();
                    Iterator groupIterator = queryGroups.iterator();
                    while (groupIterator.hasNext()) {
                        ListUtils.addAll(queries, (Iterable) groupIterator.next());
                    }
                    WifiManager wifiManager = session.wifiManager;
                    // Wi-Fi delivers multicast replies only while a MulticastLock is held. With no
                    // WifiManager the lock is null and the queries go out without one.
                    WifiManager.MulticastLock multicastLock = wifiManager != null ? wifiManager.createMulticastLock("dig-made-up-names") : null;
                    if (multicastLock != null) {
                        // With reference counting off, the single release below undoes the acquire
                        // however often it was acquired.
                        multicastLock.setReferenceCounted(false);
                    }
                    // The two runners wrap the session's asking and joined methods, which supply
                    // DatagramSockets. MulticastRunner takes both and sends queries through
                    // select.
                    ActionRunner askingRunner = new ActionRunner(0, session, MulticastSession.class, "asking", "asking()Ljava/net/DatagramSocket;", 0, 26);
                    ActionRunner joinedRunner = new ActionRunner(0, session, MulticastSession.class, "joined", "joined()Ljava/net/DatagramSocket;", 0, 27);
                    MulticastRunner multicastRunner = new MulticastRunner(5, askingRunner, joinedRunner);
                    // The lock is held only while select runs, and the finally block releases it
                    // even when select throws.
                    if (multicastLock != null) {
                        multicastLock.acquire();
                    }
                    Iterable answers;
                    try {
                        answers = multicastRunner.select(queries);
                    } finally {
                        if (multicastLock != null) {
                            multicastLock.release();
                        }
                    }
                    // A null result from select means no answers could be gathered, so no Finding
                    // is made.
                    if (answers == null) {
                        return null;
                    }
                    // The set of (protocol, name) pairs asked lets an answer count only when it
                    // matches a question that was sent and carries at least one address. Answers
                    // for other names, or with empty address lists, are dropped.
                    ArrayList askedPairs = new ArrayList(CollectionSizes.estimateSize(queries));
                    Iterator queryIterator = queries.iterator();
                    while (queryIterator.hasNext()) {
                        ProbeQuery probeQuery = (ProbeQuery) queryIterator.next();
                        askedPairs.add(new JsonField(probeQuery.protocol, probeQuery.name));
                    }
                    Set asked = CollectionUtils.toSet(askedPairs);
                    ArrayList matching = new ArrayList();
                    Iterator answerIterator = answers.iterator();
                    while (answerIterator.hasNext()) {
                        Object next = answerIterator.next();
                        DnsNameAnswer answer = (DnsNameAnswer) next;
                        if (asked.contains(new JsonField(answer.protocol, answer.name)) && !answer.addresses.isEmpty()) {
                            matching.add(next);
                        }
                    }
                    // Matching answers are grouped by source in a LinkedHashMap, so sources keep
                    // the order they first answered in.
                    LinkedHashMap bySource = new LinkedHashMap();
                    for (Object item : matching) {
                        String source = ((DnsNameAnswer) item).source;
                        Object group = bySource.get(source);
                        if (group == null) {
                            group = new ArrayList();
                            bySource.put(source, group);
                        }
                        ((List) group).add(item);
                    }
                    // For each source, duplicate (protocol, name) pairs are dropped, so a source
                    // that answers the same LLMNR question twice counts that name once.
                    LinkedHashMap namesBySource = new LinkedHashMap(MapUtils.mapCapacity(bySource.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) bySource.entrySet()) {
                        Object key = entry.getKey();
                        Iterable group = (List) entry.getValue();
                        ArrayList pairs = new ArrayList(CollectionSizes.estimateSize(group));
                        Iterator groupAnswers = group.iterator();
                        while (groupAnswers.hasNext()) {
                            DnsNameAnswer answer = (DnsNameAnswer) groupAnswers.next();
                            pairs.add(new JsonField(answer.protocol, answer.name));
                        }
                        namesBySource.put(key, CollectionUtils.distinct(pairs));
                    }
                    // Sources that answered more than one made-up name
                    LinkedHashMap repeatSources = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) namesBySource.entrySet()) {
                        // An LLMNR name and its ".local" mDNS twin are different pairs. A source
                        // that answers both the LLMNR name and the mDNS name made from it
                        // therefore reaches 2 and lands here.
                        if (((List) entry.getValue()).size() >= 2) {
                            repeatSources.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // seen.add returns false for a repeated (source, protocol, name), so only the
                    // first answer of each is kept. Notes are made for the first six of these.
                    HashSet seen = new HashSet();
                    ArrayList unique = new ArrayList();
                    Iterator matchingIterator = matching.iterator();
                    while (matchingIterator.hasNext()) {
                        Object next = matchingIterator.next();
                        DnsNameAnswer answer = (DnsNameAnswer) next;
                        if (seen.add(new AnswerKey(answer.source, answer.protocol, answer.name))) {
                            unique.add(next);
                        }
                    }
                    Iterable shown = CollectionUtils.take(unique, 6);
                    ArrayList notes = new ArrayList(CollectionSizes.estimateSize(shown));
                    Iterator shownIterator = shown.iterator();
                    while (shownIterator.hasNext()) {
                        DnsNameAnswer answer = (DnsNameAnswer) shownIterator.next();
                        String label = answer.protocol.label;
                        String name = answer.name;
                        String source = answer.source;
                        String addresses = CollectionUtils.joinToString(answer.addresses, ", ", null, null, null, 62);
                        // Each note reads as the protocol label, " question for ", the name, " was
                        // answered by ", the source, " with ", and the joined addresses.
                        notes.add(new NoteEvidence(Formatter.concat(Formatter.concat(label, " question for ", name, " was answered by ", source), " with ", addresses)));
                    }
                    // Repeat answerers give WARN. Up to six sources are listed with their counts
                    // of distinct names, the limit phrase is appended last, and the name-poisoning
                    // technique and block type are attached.
                    if (!repeatSources.isEmpty()) {
                        Phrase headline = new Phrase(ReportMessage.MADE_UP_ANSWERED, ArrayUtils.listOf(new Object[0]));
                        Iterable shownSources = CollectionUtils.take(repeatSources.entrySet(), 6);
                        ArrayList details = new ArrayList(CollectionSizes.estimateSize(shownSources));
                        Iterator sourceIterator = shownSources.iterator();
                        while (sourceIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) sourceIterator.next();
                            details.add(new Phrase(ReportMessage.MADE_UP_ANSWERED_BY, ArrayUtils.listOf(new Object[]{(String) entry.getKey(), Integer.valueOf(((List) entry.getValue()).size())})));
                        }
                        Phrase limit = new Phrase(ReportMessage.MADE_UP_LIMIT, ArrayUtils.listOf(new Object[0]));
                        return new Finding("made-up-names", Layer.ROUTER, "Names that don't exist", Severity.WARN, headline, CollectionUtils.plusElement(details, limit), notes, null, false, null, TermsFactory.setOf(BlockType.MADE_UP_NAMES_ANSWERED), null, ArrayUtils.listOf(AttackTechnique.NAME_POISONING), 2944);
                    }
                    // Only sources that answered a single made-up name remain here. The result is
                    // still OK, but it lists up to six of them and shows the notes.
                    if (!namesBySource.isEmpty()) {
                        Phrase headline = new Phrase(ReportMessage.MADE_UP_ONCE, ArrayUtils.listOf(new Object[0]));
                        Iterable shownSources = CollectionUtils.take(namesBySource.keySet(), 6);
                        ArrayList details = new ArrayList(CollectionSizes.estimateSize(shownSources));
                        Iterator sourceIterator = shownSources.iterator();
                        while (sourceIterator.hasNext()) {
                            details.add(new Phrase(ReportMessage.MADE_UP_ONCE_BY, ArrayUtils.listOf(new Object[]{(String) sourceIterator.next()})));
                        }
                        return new Finding("made-up-names", Layer.ROUTER, "Names that don't exist", Severity.OK, headline, details, notes, null, false, null, null, null, null, 8064);
                    }
                    // No answer matched anything that was asked, so the quiet phrase reports a
                    // count taken from the distinct names in askedNames.
                    ArrayList askedNames = new ArrayList(CollectionSizes.estimateSize(queries));
                    Iterator nameIterator = queries.iterator();
                    while (nameIterator.hasNext()) {
                        String name = ((ProbeQuery) nameIterator.next()).name;
                        askedNames.add(StringUtils.replaceChar(name, '.', name));
                    }
                    Phrase quiet = new Phrase(ReportMessage.MADE_UP_QUIET, ArrayUtils.listOf(new Object[]{Integer.valueOf(CollectionUtils.distinct(askedNames).size())}));
                    return new Finding("made-up-names", Layer.ROUTER, "Names that don't exist", Severity.OK, quiet, null, null, null, false, null, null, null, null, 8160);
                }
                case 1: {
                    // LookupContext combines the registry, the trusted set, the site filter and
                    // the provider. Its confirmed set decides the CONFIRMED kind below.
                    DnsConfig config = (DnsConfig) this.diagnoser.config;
                    RegistryClient registry = config.registry;
                    Set trustedSet = config.trustedSet;
                    SiteFilter sites = config.sites;
                    CacheHolder provider = config.provider;
                    LookupContext lookupContext = new LookupContext(registry, trustedSet, sites, provider);
                    NetworkFacts facts = config.facts;
                    String singleDomain = facts.testResolver;
                    // A configured test resolver replaces the network's server list with itself
                    // alone. That also sets fromNetwork to false further down.
                    List servers = singleDomain != null ? ArrayUtils.listOf(singleDomain) : facts.dnsServers;
                    // With no server to check, the result is UNKNOWN with no entries.
                    if (servers.isEmpty()) {
                        return new Finding("resolver-identity", Layer.ROUTER, "Who answers your lookups", Severity.UNKNOWN, new Phrase(ReportMessage.WHO_NO_SERVER, ArrayUtils.listOf(new Object[0])), null, null, null, false, null, null, null, null, 8160);
                    }
                    ArrayList evidence = new ArrayList();
                    ArrayList entries = new ArrayList(CollectionSizes.estimateSize(servers));
                    Iterator serverIterator = servers.iterator();
                    while (serverIterator.hasNext()) {
                        String server = (String) serverIterator.next();
                        ResolverRequest request = DnsAddressParser.parseServerAddress(server);
                        InetSocketAddress socketAddress;
                        InetAddress address;
                        ResolvedEntry entry;
                        // An entry is UNREADABLE when the server string does not parse, has no
                        // socket address, or has an unresolved address, because getAddress() is
                        // null for those.
                        if (request != null && (socketAddress = request.address) != null && (address = socketAddress.getAddress()) != null) {
                            String wellKnownName = (String) NetworkAddresses.PUBLIC_RESOLVERS.get(NetworkAddresses.getAddressWithoutScope(address));
                            // The order of these tests sets precedence: advisory-listed first,
                            // then non-public, provider, well-known public resolver, confirmed,
                            // and last a registry lookup. A listed private address is reported
                            // LISTED, and a provider address that is also a well-known resolver is
                            // reported PROVIDER. Every comparison uses the address string without
                            // its scope.
                            if (sites != null && sites.listedAddresses.contains(NetworkAddresses.getAddressWithoutScope(address))) {
                                entry = new ResolvedEntry(server, ServerKind.LISTED, null);
                            } else if (NetworkAddresses.isNonPublicAddress(address)) {
                                entry = new ResolvedEntry(server, ServerKind.PRIVATE, null);
                            } else if (provider != null && ((Set) provider.second).contains(NetworkAddresses.getAddressWithoutScope(address))) {
                                entry = new ResolvedEntry(server, ServerKind.PROVIDER, (String) provider.first);
                            } else if (wellKnownName != null) {
                                entry = new ResolvedEntry(server, ServerKind.WELL_KNOWN, wellKnownName);
                            } else if (lookupContext.confirmed.contains(NetworkAddresses.getAddressWithoutScope(address))) {
                                entry = new ResolvedEntry(server, ServerKind.CONFIRMED, null);
                            } else {
                                // Unknown public server: ask the address registry who owns it
                                RegistryClient registryClient = lookupContext.registry;
                                String ip = NetworkAddresses.getAddressWithoutScope(address);
                                OwnershipInfo ownership;
                                try {
                                    // The lookup URL is the registry's baseUrl followed by the
                                    // bare address. An unreachable registry and an unreadable
                                    // reply both turn into an OwnershipInfo that carries the
                                    // error, so one failed lookup does not stop the other servers.
                                    URL url = new URI(registryClient.baseUrl + ip).toURL();
                                    ownership = GeneralUtils.parseRdapEntity(ip, registryClient.fetch(url, 4));
                                } catch (IOException e) {
                                    String message = e.getMessage();
                                    if (message == null) {
                                        message = e.getClass().getSimpleName();
                                    }
                                    ownership = new OwnershipInfo(ip, null, null, null, null, TextUtil.truncate(message, 200), 30);
                                } catch (JsonParseException e) {
                                    ownership = new OwnershipInfo(ip, null, null, null, null, TextUtil.truncate("unreadable registry answer: " + e.getMessage(), 200), 30);
                                }
                                // The ownership evidence is added whether or not the lookup
                                // worked, so the report shows the error text for a failed lookup.
                                evidence.add(new OwnershipEvidence(ownership));
                                // The owner label falls back to the network name. It can stay
                                // null, and the stranger phrase then has no owner to name.
                                String owner = ownership.organization;
                                if (owner == null) {
                                    owner = ownership.organization;
                                    if (owner == null) {
                                        owner = ownership.networkName;
                                    }
                                }
                                entry = new ResolvedEntry(server, ServerKind.UNKNOWN_PUBLIC, owner);
                            }
                        } else {
                            entry = new ResolvedEntry(server, ServerKind.UNREADABLE, null);
                        }
                        entries.add(entry);
                    }
                    ArrayList phrases = new ArrayList(CollectionSizes.estimateSize(entries));
                    Iterator entryIterator = entries.iterator();
                    while (entryIterator.hasNext()) {
                        ResolvedEntry entry = (ResolvedEntry) entryIterator.next();
                        String label = entry.label;
                        String server = entry.address;
                        Phrase phrase;
                        // Cases are matched by ordinal, so which phrase each kind gets depends on
                        // the declaration order of ServerKind. Reordering that enum changes the
                        // mapping.
                        switch (entry.kind.ordinal()) {
                            case 0:
                                phrase = new Phrase(ReportMessage.SERVER_PRIVATE, ArrayUtils.listOf(new Object[]{server}));
                                break;
                            case 1:
                                phrase = new Phrase(ReportMessage.SERVER_WELL_KNOWN, ArrayUtils.listOf(new Object[]{server, String.valueOf(label)}));
                                break;
                            case 2:
                                phrase = new Phrase(ReportMessage.SERVER_CONFIRMED, ArrayUtils.listOf(new Object[]{server}));
                                break;
                            case 3:
                                if (label != null) {
                                    phrase = new Phrase(ReportMessage.SERVER_STRANGER, ArrayUtils.listOf(new Object[]{server, label}));
                                } else {
                                    phrase = new Phrase(ReportMessage.SERVER_STRANGER_UNKNOWN, ArrayUtils.listOf(new Object[]{server}));
                                }
                                break;
                            case 4:
                                phrase = new Phrase(ReportMessage.SERVER_UNREADABLE, ArrayUtils.listOf(new Object[]{server}));
                                break;
                            case 5: {
                                // With no advisory label a LISTED phrase gets an empty string as
                                // its second argument, so the argument list never holds null.
                                String advisoryName = sites != null ? sites.listedLabel : null;
                                if (advisoryName == null) {
                                    advisoryName = "";
                                }
                                phrase = new Phrase(ReportMessage.SERVER_LISTED, ArrayUtils.listOf(new Object[]{server, advisoryName}));
                                break;
                            }
                            case 6:
                                phrase = new Phrase(ReportMessage.SERVER_PROVIDER, ArrayUtils.listOf(new Object[]{server, String.valueOf(label)}));
                                break;
                            default:
                                Assertions.fail();
                                return null;
                        }
                        // When a provider is known, entries whose kind is in NON_PROVIDER_KINDS
                        // have their phrase wrapped in one that names the provider, and the
                        // original phrase is its first argument.
                        if (provider != null && LookupContext.NON_PROVIDER_KINDS.contains(entry.kind)) {
                            phrase = new Phrase(ReportMessage.SERVER_NOT_PROVIDER, ArrayUtils.listOf(new Object[]{phrase, (String) provider.first}));
                        }
                        phrases.add(phrase);
                    }
                    // True when the servers come from the network rather than a test resolver
                    boolean fromNetwork = singleDomain == null;
                    // Unknown public servers count only when the list comes from the network. With
                    // a test resolver they cannot raise a warning.
                    ArrayList unknownPublic = new ArrayList();
                    Iterator unknownIterator = entries.iterator();
                    while (unknownIterator.hasNext()) {
                        Object next = unknownIterator.next();
                        if (fromNetwork && ((ResolvedEntry) next).kind == ServerKind.UNKNOWN_PUBLIC) {
                            unknownPublic.add(next);
                        }
                    }
                    ArrayList listed = new ArrayList();
                    Iterator listedIterator = entries.iterator();
                    while (listedIterator.hasNext()) {
                        Object next = listedIterator.next();
                        if (((ResolvedEntry) next).kind == ServerKind.LISTED) {
                            listed.add(next);
                        }
                    }
                    // The severity is WARN when any unknown public server from the network or any
                    // advisory-listed server is present, and OK otherwise.
                    Severity severity = (unknownPublic.isEmpty() && listed.isEmpty()) ? Severity.OK : Severity.WARN;
                    // Public entries are everything except PRIVATE and UNREADABLE, so LISTED,
                    // WELL_KNOWN, CONFIRMED, PROVIDER and UNKNOWN_PUBLIC all count.
                    ArrayList publicEntries = new ArrayList();
                    Iterator publicIterator = entries.iterator();
                    while (publicIterator.hasNext()) {
                        Object next = publicIterator.next();
                        ServerKind kind = ((ResolvedEntry) next).kind;
                        if (kind != ServerKind.PRIVATE && kind != ServerKind.UNREADABLE) {
                            publicEntries.add(next);
                        }
                    }
                    // Tags are kept in insertion order. Both provider tags can appear together,
                    // for example when one network server is the provider's and another is a
                    // well-known resolver.
                    Set blockTypeSet = new java.util.LinkedHashSet();
                    if (!listed.isEmpty()) {
                        blockTypeSet.add(BlockType.ADVISORY_LISTED);
                    }
                    if (provider != null && !publicEntries.isEmpty()) {
                        for (Object next : publicEntries) {
                            if (((ResolvedEntry) next).kind == ServerKind.PROVIDER) {
                                blockTypeSet.add(BlockType.PROVIDER_DNS);
                                break;
                            }
                        }
                    }
                    if (provider != null && fromNetwork && !publicEntries.isEmpty()) {
                        for (Object next : publicEntries) {
                            if (((ResolvedEntry) next).kind != ServerKind.PROVIDER) {
                                blockTypeSet.add(BlockType.NOT_PROVIDER_DNS);
                                break;
                            }
                        }
                    }
                    Set blocks = java.util.Collections.unmodifiableSet(blockTypeSet);
                    Phrase summary;
                    // The summary picks by precedence: the first listed server, then the first
                    // unknown public one, then the first entry. LISTED is only ever set while
                    // sites is non-null, so the sites test does not hide a listed server.
                    if (!listed.isEmpty() && sites != null) {
                        summary = new Phrase(ReportMessage.WHO_LISTED, ArrayUtils.listOf(new Object[]{((ResolvedEntry) CollectionUtils.first(listed)).address, sites.listedLabel}));
                    } else if (!unknownPublic.isEmpty()) {
                        ResolvedEntry first = (ResolvedEntry) CollectionUtils.first(unknownPublic);
                        String label = first.label;
                        String server = first.address;
                        // The provider is named in the summary only for servers from the network.
                        // A test resolver gets the plain stranger phrase.
                        if (provider != null && fromNetwork) {
                            String providerName = (String) provider.first;
                            if (label != null) {
                                summary = new Phrase(ReportMessage.WHO_NOT_PROVIDER, ArrayUtils.listOf(new Object[]{server, providerName, label}));
                            } else {
                                summary = new Phrase(ReportMessage.WHO_NOT_PROVIDER_UNKNOWN, ArrayUtils.listOf(new Object[]{server, providerName}));
                            }
                        } else if (label != null) {
                            summary = new Phrase(ReportMessage.WHO_STRANGER, ArrayUtils.listOf(new Object[]{server, label}));
                        } else {
                            summary = new Phrase(ReportMessage.WHO_STRANGER_UNKNOWN, ArrayUtils.listOf(new Object[]{server}));
                        }
                    } else {
                        // servers was non-empty, so entries has at least one element and first
                        // always exists.
                        ResolvedEntry first = (ResolvedEntry) CollectionUtils.first(entries);
                        if (!fromNetwork) {
                            summary = new Phrase(ReportMessage.WHO_TEST_RESOLVER, ArrayUtils.listOf(new Object[]{first.address}));
                        } else {
                            String label = first.label;
                            String server = first.address;
                            // No UNKNOWN_PUBLIC or LISTED entry can reach this point, because both
                            // lists were empty here. Reading the ordinals as in the switch above,
                            // only UNREADABLE is left for the default case.
                            switch (first.kind.ordinal()) {
                                case 0:
                                    summary = new Phrase(ReportMessage.WHO_ROUTER, ArrayUtils.listOf(new Object[]{server}));
                                    break;
                                case 1:
                                    summary = new Phrase(ReportMessage.WHO_WELL_KNOWN, ArrayUtils.listOf(new Object[]{String.valueOf(label), server}));
                                    break;
                                case 2:
                                    summary = new Phrase(ReportMessage.WHO_CONFIRMED, ArrayUtils.listOf(new Object[]{server}));
                                    break;
                                case 6:
                                    summary = new Phrase(ReportMessage.WHO_PROVIDER, ArrayUtils.listOf(new Object[]{String.valueOf(label), server}));
                                    break;
                                default:
                                    summary = new Phrase(ReportMessage.WHO_UNREADABLE, ArrayUtils.listOf(new Object[]{server}));
                                    break;
                            }
                        }
                    }
                    ArrayList unknownAddresses = LookupContext.copyList(unknownPublic);
                    // The listed list is read back as address strings, and each one becomes an
                    // Advisory labelled "DNS server".
                    ArrayList listedAddresses = LookupContext.copyList(listed);
                    ArrayList advisories = new ArrayList(CollectionSizes.estimateSize(listedAddresses));
                    Iterator addressIterator = listedAddresses.iterator();
                    while (addressIterator.hasNext()) {
                        advisories.add(new Advisory((String) addressIterator.next(), "DNS server"));
                    }
                    List techniques;
                    // Techniques are attached only for listed servers. A server from the network
                    // adds device compromise to the rogue-server technique, while a listed test
                    // resolver gets only the rogue-server technique.
                    if (listed.isEmpty()) {
                        techniques = EmptyList.INSTANCE;
                    } else {
                        techniques = fromNetwork ? ArrayUtils.listOf(new AttackTechnique[]{AttackTechnique.NETWORK_DEVICE_COMPROMISE, AttackTechnique.ROGUE_DNS_SERVER}) : ArrayUtils.listOf(AttackTechnique.ROGUE_DNS_SERVER);
                    }
                    return new Finding("resolver-identity", Layer.ROUTER, "Who answers your lookups", severity, summary, phrases, evidence, null, false, unknownAddresses, blocks, advisories, techniques, 384);
                }
                case 2:
                    return runWebCheck();
                case 3: {
                    LatencyStats clockProbe = ((DnsConfig) this.diagnoser.config).clock;
                    // No clock probe means no finding.
                    if (clockProbe == null) {
                        return null;
                    }
                    // A refused probe is treated as a clock problem in its own right and reported
                    // before any offset is read.
                    if (clockProbe.isRefused()) {
                        return new Finding("phone-clock", Layer.INTERNET, "This phone's clock", Severity.WARN, new Phrase(ReportMessage.CLOCK_REFUSED, ArrayUtils.listOf(new Object[0])), null, null, null, false, null, TermsFactory.setOf(BlockType.CLOCK_OFF), null, null, 7136);
                    }
                    Long offset = clockProbe.offsetMillis();
                    if (offset == null) {
                        return null;
                    }
                    long distance = Math.abs(offset.longValue());
                    // Offsets up to 300000 ms, five minutes, in either direction give no finding.
                    // Math.abs makes a slow clock and a fast clock equal.
                    if (distance <= 300000L) {
                        return null;
                    }
                    // Under 7200000 ms the span is in minutes, under 172800000 ms in hours, and
                    // otherwise in days, with integer division rounding down. An offset of
                    // -9000000 ms gives 9000000 / 3600000 = 2 hours, and 400000 ms gives 6
                    // minutes.
                    Phrase span = distance < 7200000L ? new Phrase(ReportMessage.SPAN_MINUTES, ArrayUtils.listOf(new Object[]{Long.valueOf(distance / 60000L)})) : distance < 172800000L ? new Phrase(ReportMessage.SPAN_HOURS, ArrayUtils.listOf(new Object[]{Long.valueOf(distance / 3600000L)})) : new Phrase(ReportMessage.SPAN_DAYS, ArrayUtils.listOf(new Object[]{Long.valueOf(distance / 86400000L)}));
                    return new Finding("phone-clock", Layer.INTERNET, "This phone's clock", Severity.WARN, new Phrase(ReportMessage.CLOCK_OFF, ArrayUtils.listOf(new Object[]{span})), null, null, null, false, null, TermsFactory.setOf(BlockType.CLOCK_OFF), null, null, 7136);
                }
                default: {
                    DnsConfig config = (DnsConfig) this.diagnoser.config;
                    SiteFilter siteFilter = config.sites;
                    // The check needs a site filter, a socket source and a parseable gateway, and
                    // it returns null as soon as any one of them is null.
                    if (siteFilter == null) {
                        return null;
                    }
                    NetworkAction pageSource = config.pageSource;
                    if (pageSource == null) {
                        return null;
                    }
                    String gatewayAddress = config.facts.gateway;
                    if (gatewayAddress == null) {
                        return null;
                    }
                    InetAddress inetAddress = DnsAddressParser.parseInetAddress(gatewayAddress);
                    if (inetAddress == null) {
                        return null;
                    }
                    // A public gateway address is treated as absent, and so are loopback and
                    // wildcard addresses, so the page is only fetched from a local router.
                    InetAddress gateway = NetworkAddresses.isNonPublicAddress(inetAddress) ? inetAddress : null;
                    if (gateway == null || gateway.isLoopbackAddress() || gateway.isAnyLocalAddress()) {
                        return null;
                    }
                    // Fetches the router's start page to look for a known model name
                    ChallengeHeaders pageFetch;
                    try {
                        // The supplied object is used as an unconnected Socket. Connect and read
                        // each get 1500 ms.
                        Closeable closeable = (Closeable) pageSource.invoke();
                        try {
                            Socket socket = (Socket) closeable;
                            socket.connect(new InetSocketAddress(gateway, 80), 1500);
                            socket.setSoTimeout(1500);
                            String host = NetworkAddresses.getAddressWithoutScope(gateway);
                            // An IPv6 literal is wrapped in brackets, as the HTTP Host header
                            // requires.
                            if (gateway instanceof Inet6Address) {
                                host = "[" + host + "]";
                            }
                            OutputStream outputStream = socket.getOutputStream();
                            // A minimal raw HTTP/1.1 request is sent. Connection: close asks the
                            // router to end the stream after its reply, so the read below can
                            // finish.
                            byte[] bytes = ("GET / HTTP/1.1\r\nHost: " + host + "\r\nAccept: text/html\r\nConnection: close\r\n\r\n").getBytes(Charsets.UTF_8);
                            outputStream.write(bytes);
                            InputStream inputStream = socket.getInputStream();
                            // The reply is read with a cap of 16384 bytes and parsed into the
                            // server, realm and proxy-realm header texts.
                            pageFetch = OwlUtils.parseChallengeHeaders(State.readAtMost(inputStream, 16384));
                        } catch (Throwable th) {
                            IoUtils.closeFinally(closeable, th);
                            throw th;
                        }
                        IoUtils.closeFinally(closeable, null);
                    } catch (IOException e) {
                        pageFetch = null;
                    }
                    if (pageFetch == null) {
                        return null;
                    }
                    // Only header texts that are present are searched, in the order server, realm,
                    // proxy realm.
                    ArrayList pageTexts = ArrayUtils.filterNotNull(new String[]{pageFetch.server, pageFetch.realm, pageFetch.proxyRealm});
                    JsonField match = null;
                    int textCount = pageTexts.size();
                    // Each model name is uppercased in the root locale and cut at every ignored
                    // word, so text after the first ignored word is dropped. It is then split into
                    // parts, and each part is turned into words. One part found as a run of words
                    // in any header text is enough, and the first hit ends all three loops.
                    textLoop:
                    for (int i = 0; i < textCount; i++) {
                        String text = (String) pageTexts.get(i);
                        ArrayList textWords = SiteFilter.parseSite(text);
                        ArrayList names = siteFilter.models;
                        int nameCount = names.size();
                        for (int j = 0; j < nameCount; j++) {
                            String name = (String) names.get(j);
                            String upper = name.toUpperCase(Locale.ROOT);
                            for (String ignored : (Iterable<String>) SiteFilter.ignoredWords) {
                                upper = StringUtils.substringBefore(upper, ignored, upper);
                            }
                            Iterable parts = StringUtils.split(upper, new char[]{}, 6);
                            ArrayList partWords = new ArrayList(CollectionSizes.estimateSize(parts));
                            for (String part : (Iterable<String>) parts) {
                                partWords.add(SiteFilter.parseSite(part));
                            }
                            ArrayList nonEmptyParts = new ArrayList();
                            int partCount = partWords.size();
                            for (int k = 0; k < partCount; k++) {
                                Object words = partWords.get(k);
                                if (!((List) words).isEmpty()) {
                                    nonEmptyParts.add(words);
                                }
                            }
                            int nonEmptyCount = nonEmptyParts.size();
                            for (int k = 0; k < nonEmptyCount; k++) {
                                List words = (List) nonEmptyParts.get(k);
                                // Looks for the words as a run anywhere inside the page text
                                IntRange starts = new IntRange(0, textWords.size() - words.size(), 1);
                                if (starts instanceof Collection && ((Collection) starts).isEmpty()) {
                                    continue;
                                }
                                Iterator startIterator = starts.iterator();
                                while (((IndexIterator) startIterator).hasNext) {
                                    int start = ((IndexIterator) startIterator).nextInt();
                                    if (Equality.areEqual(textWords.subList(start, words.size() + start), words)) {
                                        match = new JsonField(text, name);
                                        break textLoop;
                                    }
                                }
                            }
                        }
                    }
                    if (match == null) {
                        return null;
                    }
                    String pageText = (String) match.first;
                    String modelName = (String) match.second;
                    // The headline shows the matched model name, split and rewritten word by word
                    // by ModelWordMapper, next to the filter's published label. The details quote
                    // the header text that matched.
                    Phrase named = new Phrase(ReportMessage.ROUTER_MODEL_NAMED, ArrayUtils.listOf(new Object[]{CollectionUtils.joinToString(StringUtils.split(modelName, new char[]{}, 6), " ", null, null, new ModelWordMapper(0), 30), siteFilter.publishedLabel}));
                    Phrase[] details = new Phrase[2];
                    details[0] = new Phrase(ReportMessage.ROUTER_PAGE_SAID, ArrayUtils.listOf(new Object[]{pageText}));
                    details[1] = new Phrase(ReportMessage.ROUTER_MODEL_NOTE, ArrayUtils.listOf(new Object[0]));
                    return new Finding("router-model", Layer.ROUTER, "Router model", Severity.OK, named, ArrayUtils.listOf(details), null, null, false, null, TermsFactory.setOf(BlockType.ROUTER_MODEL_LISTED), null, null, 7104);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from every branch leaves here, checked ones included, with its type
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown
        // as is. The method never returns, and its RuntimeException return type only lets callers
        // write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
