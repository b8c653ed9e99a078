/*
 * Classifies each host by comparing the local network's DNS answer with trusted lookups, then
 * probing TLS certificates where the two disagree. probeAllHosts submits one SwitchCallable per
 * host to the executor and waits for all of them. checkHost builds one evidence list per call and
 * returns at the first verdict it reaches. The timeouts counter is shared by every concurrent
 * check, and once it reaches three it stops further certificate probing for type-28 (AAAA)
 * queries. allowedNames is fixed at construction from the resolver and override transport names
 * and limits which cached answers extractAddresses accepts.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks a batch of domains and decides whether each looks genuine, faked, or unproven.
 *
 * {@link #checkHost} compares the local network's DNS answer with the answers of trusted
 * resolvers and, where they differ, probes the certificates served at the differing addresses
 * and at the trusted addresses before giving a verdict with its reason.
 */
public final class DomainChecker {

    /**
     * Passed to FileUtils.query to get the local network's answer for a host.
     */
    public final ArrayList dnsServers;
    public final List<DnsTransport> resolvers;
    /**
     * Probes certificates at the addresses only the local answer gave; trusted addresses are
     * probed with the client in each call's ResultTuple.
     */
    public final CertificateChecker queryClient;
    public final ExecutorService executor;
    public final List<String> hostNames;
    public final SiteFilter config;
    public final ValidationMode options;
    public final CacheHolder overrides;

    public final Listener listener;

    /**
     * Adds 3 per timed-out AAAA probe and 1 per other pending AAAA probe; it is never reset by the
     * shown code.
     */
    public final AtomicInteger timeouts = new AtomicInteger();
    public final AtomicInteger attempts = new AtomicInteger();
    /** Whether encrypted DNS answers at all here; asked only when nothing could be compared. */
    public final SecureDnsCheck secureDnsCheck = new SecureDnsCheck(this);

    /**
     * Names of the transports in resolvers and in overrides.first; duplicates collapse in the set.
     */
    public final Set allowedNames;

    public DomainChecker(
            ArrayList dnsServers,
            List<DnsTransport> resolvers,
            CertificateChecker queryClient,
            ExecutorService executor,
            List<String> hostNames,
            SiteFilter config,
            ValidationMode options,
            CacheHolder overrides,
            Listener listener
    ) {
        this.dnsServers = dnsServers;
        this.resolvers = resolvers;
        this.queryClient = queryClient;
        this.executor = executor;
        this.hostNames = hostNames;
        this.config = config;
        this.options = options;
        this.overrides = overrides;
        this.listener = listener;
        // A null overrides or a null first list counts as an empty list, so the resolver names are
        // still collected.
        Iterable targetItems = overrides != null ? ((ArrayList) overrides.first) : null;
        Iterable vantagePoints = targetItems == null ? (Iterable) EmptyList.INSTANCE : targetItems;
        Iterable targets = CollectionUtils.plus(resolvers, vantagePoints);
        ArrayList names = new ArrayList(CollectionSizes.sizeOf(targets));
        Iterator targetIt = targets.iterator();
        while (targetIt.hasNext()) {
            // Each element, including those from overrides.first, must be a DnsTransport or the
            // cast throws.
            names.add(((DnsTransport) targetIt.next()).getName());
        }

        this.allowedNames = CollectionUtils.toSet(names);
    }

    /**
     * Run the check for every host and return one result per host.
     * Order of results matches the order of hostNames.
     */
    public ArrayList probeAllHosts() {
        // Any failure, including interruption or a failed task surfacing from Future.get, is
        // rethrown unchecked.
        try {
            Iterable<String> hosts = this.hostNames;
            List callables = new ArrayList(CollectionSizes.sizeOf(hosts));
            Iterator hostIt = hosts.iterator();

            while (true) {
                if (!hostIt.hasNext()) {
                    // invokeAll blocks until every task finishes and returns futures in submission
                    // order, so results line up with hostNames.
                    Iterable futures = executor.invokeAll(callables);
                    List results = new ArrayList(CollectionSizes.sizeOf(futures));
                    Iterator futureIt = futures.iterator();

                    while (futureIt.hasNext()) {
                        results.add((CheckResult2) ((Future) futureIt.next()).get());
                    }

                    return (ArrayList) results;
                }

                String host = (String) hostIt.next();
                callables.add(new SwitchCallable(0, this, host));
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Checks one host for the given query type against the local answer and the trusted vantage points.
     */
    public final CheckResult2 checkHost(String host, int qtype, ResultTuple tuple)
            throws UnknownHostException {
        ArrayList evidence = new ArrayList();

        // May be null, which is handled below as a network that gave no answer at all.
        DnsResponse resolverAnswer = FileUtils.query(dnsServers, host, evidence, qtype);

        Iterable lookupTargets = tuple.resolvers;
        String label = tuple.label;
        List contents = new ArrayList(CollectionSizes.sizeOf(lookupTargets));
        Iterator lookupIt = lookupTargets.iterator();

        // One lookup per trusted transport in the tuple; a result may be something other than a
        // DnsResponse, and those are filtered out below.
        while (lookupIt.hasNext()) {
            contents.add(LookupClient.lookup((DnsTransport) lookupIt.next(), host, qtype));
        }

        List addressEvidence = new ArrayList();
        Iterator dnsIt = contents.iterator();


        while (dnsIt.hasNext()) {
            // Every lookup outcome is kept as evidence under the tuple's label, including outcomes
            // that are not DnsResponse objects.
            addressEvidence.add(new AddressEntry((ContentInfo) dnsIt.next(), label));
        }

        evidence.addAll(addressEvidence);

        List resolved = new ArrayList();
        Iterator dnsIt2 = contents.iterator();

        while (dnsIt2.hasNext()) {
            Object dnsObj = dnsIt2.next();
            if (dnsObj instanceof DnsResponse) {
                resolved.add(dnsObj);
            }
        }

        List genuine = new ArrayList();
        Iterator dnsIt3 = resolved.iterator();

        while (dnsIt3.hasNext()) {
            Object d = dnsIt3.next();
            // Only trusted answers that pass FileUtils.isGenuine supply reference addresses.
            if (FileUtils.isGenuine((DnsResponse) d)) {
                genuine.add(d);
            }
        }

        List resolverAddresses = new ArrayList();
        Iterator dnsIt4 = genuine.iterator();

        while (dnsIt4.hasNext()) {
            Object d = dnsIt4.next();
            ListUtils.addAll(resolverAddresses, ((DnsResponse) d).header.getAddresses());
        }

        // The reference set is the genuine trusted addresses plus the tuple's extra addresses;
        // later steps treat every address in it as vouched for.
        List trustedAddresses = CollectionUtils.toList(CollectionUtils.plus(resolverAddresses, tuple.extra));
        // With no genuine trusted answer, nothing can be compared. isFake is set only when no
        // trusted lookup returned a DnsResponse at all while the local answer did hold addresses.
        if (genuine.isEmpty()) {
            boolean isFake = resolved.isEmpty() && resolverAnswer != null && !resolverAnswer.header.getAddresses().isEmpty();
            return new CheckResult2(
                    host,
                    ResultState.NO_REFERENCE,
                    new PassageResult(PassageType.SITE_NO_REFERENCE, ArrayUtils.listOf(new Object[0])),
                    evidence,
                    null,
                    isFake,
                    976
            );
        } else if (resolverAnswer == null) {
            // The network gave no answer. The verdict depends only on whether the trusted side
            // found any address.
            if (trustedAddresses.isEmpty()) {
                return new CheckResult2(
                        host,
                        ResultState.ABSENT_EVERYWHERE,
                        new PassageResult(PassageType.SITE_NO_ANSWER_ANYWHERE, ArrayUtils.listOf(new Object[0])),
                        evidence,
                        null,
                        false,
                        1008
                );
            } else {
                return new CheckResult2(
                        host,
                        ResultState.NETWORK_SILENT,
                        new PassageResult(PassageType.SITE_NETWORK_SILENT, ArrayUtils.listOf(new Object[0])),
                        evidence,
                        null,
                        false,
                        1008
                );
            }
        } else {
            String resolvedCname = resolverAnswer.resolver;
            DnsHeader header = resolverAnswer.header;
            List targetAddresses = CollectionUtils.toList(header.getAddresses());
            boolean resolverAddressesEmpty = targetAddresses.isEmpty();

            // The local answer exists but lists no addresses. The trusted side decides between
            // absent and denied.
            if (resolverAddressesEmpty) {
                if (trustedAddresses.isEmpty()) {
                    return new CheckResult2(
                            host,
                            ResultState.ABSENT_EVERYWHERE,
                            new PassageResult(PassageType.SITE_NO_ADDRESS_ANYWHERE, ArrayUtils.listOf(new Object[0])),
                            evidence,
                            null,
                            false,
                            1008
                    );
                } else {
                    int rcode = header.rcode;
                    String rcodeName;
                    // Names standard DNS response codes; any other value becomes "RCODE" joined
                    // with the number, for example 9 becomes HashUtils.concat("RCODE", 9).
                    switch (rcode) {
                        case 0:
                            rcodeName = "NOERROR";
                            break;
                        case 1:
                            rcodeName = "FORMERR";
                            break;
                        case 2:
                            rcodeName = "SERVFAIL";
                            break;
                        case 3:
                            rcodeName = "NXDOMAIN";
                            break;
                        case 4:
                            rcodeName = "NOTIMP";
                            break;
                        case 5:
                            rcodeName = "REFUSED";
                            break;
                        default:
                            rcodeName = HashUtils.concat("RCODE", rcode);
                            break;
                    }
                    List resolverLine = ArrayUtils.listOf(new Object[]{rcodeName});
                    return new CheckResult2(
                            host,
                            ResultState.NETWORK_DENIES,
                            new PassageResult(PassageType.SITE_NETWORK_DENIES, resolverLine),
                            evidence,
                            null,
                            false,
                            1008
                    );
                }
            } else {
                List unattested = new ArrayList();
                Iterator targetIt = targetAddresses.iterator();

                // Collects the local addresses that the reference set does not contain.
                while (targetIt.hasNext()) {
                    Object ip = targetIt.next();
                    InetAddress address = (InetAddress) ip;
                    // IPv4-mapped IPv6 addresses are compared in their IPv4 form
                    byte[] rawAddress = address.getAddress();
                    if (rawAddress.length == 16
                            && Arrays.equals(ArrayUtils.copyOfRange(rawAddress, 0, 12), NetworkAddresses.ipv4MappedPrefix)) {
                        address = InetAddress.getByAddress(ArrayUtils.copyOfRange(rawAddress, 12, 16));
                    }
                    if (!trustedAddresses.contains(address)) {
                        // The address as the network returned it is stored, not its IPv4 form, so
                        // later probes and texts use the original.
                        unattested.add(ip);
                    }
                }

                // Every local address is also a trusted one, so the answers agree.
                if (unattested.isEmpty()) {
                    return new CheckResult2(
                            host,
                            ResultState.SAME,
                            new PassageResult(PassageType.SITE_SAME, ArrayUtils.listOf(new Object[0])),
                            evidence,
                            null,
                            false,
                            1008
                    );
                }

                // The first unvouched address, with any scope id removed, is the one named in the
                // reason texts below.
                String targetIp = NetworkAddresses.getAddressWithoutScope(
                        (InetAddress) CollectionUtils.first(unattested)
                );

                boolean anyRoutable = false;
                Iterator ipIt2 = unattested.iterator();

                while (ipIt2.hasNext()) {
                    if (!((InetAddress) ipIt2.next()).isAnyLocalAddress()) {
                        anyRoutable = true;
                        break;
                    }
                }

                // If every unvouched address is a wildcard, there is nothing to probe and the
                // network is taken to block the site.
                if (!anyRoutable) {
                    return new CheckResult2(
                            host,
                            ResultState.NETWORK_DENIES,
                            new PassageResult(
                                    PassageType.SITE_NETWORK_BLOCKS,
                                    ArrayUtils.listOf(new Object[]{targetIp})
                            ),
                            evidence,
                            null,
                            false,
                            1008
                    );
                }

                // Query type 28 is AAAA (IPv6 addresses) in the DNS standard; these probes are
                // fewer and are throttled by timeouts.
                boolean useFastProbe = qtype == 28;
                // After a timeout, or three other pending failures, across all AAAA checks, later
                // AAAA checks skip probing. For example, one timeout sets the counter to 3 and
                // every later AAAA check returns here.
                if (useFastProbe && this.timeouts.get() >= 3) {
                    return new CheckResult2(
                            host,
                            ResultState.UNPROVEN,
                            new PassageResult(
                                    PassageType.SITE_UNREACHED,
                                    ArrayUtils.listOf(new Object[]{
                                            targetIp,
                                            new PassageResult(PassageType.PROBE_NO_ROUTE, ArrayUtils.listOf(new Object[0]))
                                    })
                            ),
                            evidence,
                            null,
                            false,
                            1008
                    );
                }

                // Probes at most 2 addresses for AAAA and 3 otherwise. Since unattested is not
                // empty here, at least one probe runs.
                Iterable probeAddresses = CollectionUtils.take(unattested, useFastProbe ? 2 : 3);
                List probeResults = new ArrayList(CollectionSizes.sizeOf(probeAddresses));
                Iterator probeIt = probeAddresses.iterator();

                while (probeIt.hasNext()) {
                    InetAddress ip = (InetAddress) probeIt.next();
                    CertificateInfo certInfo = this.queryClient.check(ip, host);
                    // Outside the fast probe, a failure that was not a timeout is retried once
                    if (!useFastProbe && certInfo.pending && !certInfo.timedOut) {
                        certInfo = this.queryClient.check(ip, host);
                    }
                    if (useFastProbe && certInfo.pending) {
                        // A timeout counts 3 so it trips the throttle at once, while other pending
                        // failures need three occurrences.
                        this.timeouts.addAndGet(certInfo.timedOut ? 3 : 1);
                    }

                    // Each local probe is recorded as evidence, whatever its outcome.
                    evidence.add(new CertificateEvidence(certInfo, "your network", null));
                    probeResults.add(certInfo);
                }

                // Keeps every probe whose status is anything other than VALID, including pending
                // ones.
                List nonVerified = new ArrayList();
                Iterator certIt = probeResults.iterator();

                while (certIt.hasNext()) {
                    Object info = certIt.next();
                    if (((CertificateInfo) info).status != CertStatus.VALID) {
                        nonVerified.add(info);
                    }
                }

                // Every local address served a valid certificate for the host, so the site is
                // genuine at a different address.
                if (nonVerified.isEmpty()) {
                    return new CheckResult2(
                            host,
                            ResultState.DIFFERENT_BUT_GENUINE,
                            new PassageResult(
                                    PassageType.SITE_ELSEWHERE_VALID,
                                    ArrayUtils.listOf(new Object[]{
                                            targetIp,
                                            host
                                    })
                            ),
                            evidence,
                            null,
                            false,
                            1008
                    );
                }

                // With no reference addresses, local answers that are all non-public and not
                // loopback cannot be compared, so the result is unproven rather than fake. A
                // single public or loopback address falls through.
                if (trustedAddresses.isEmpty()) {
                    boolean onlyNonPublic = true;
                    Iterator reachableIt2 = unattested.iterator();

                    while (reachableIt2.hasNext()) {
                        InetAddress ip = (InetAddress) reachableIt2.next();
                        if (!NetworkAddresses.isNonPublicAddress(ip) || ip.isLoopbackAddress()) {
                            onlyNonPublic = false;
                            break;
                        }
                    }

                    if (onlyNonPublic) {
                        return new CheckResult2(
                                host,
                                ResultState.UNPROVEN,
                                new PassageResult(
                                        PassageType.SITE_ONLY_HERE,
                                        ArrayUtils.listOf(new Object[]{targetIp, host})
                                ),
                                evidence,
                                null,
                                false,
                                1008
                        );
                    }
                }

                // v becomes the first failed local probe that shows an untrusted or wrong-name
                // certificate; it stays null if failures were of any other kind.
                CertificateInfo v = null;
                Iterator certIt2 = nonVerified.iterator();

                while (true) {
                    if (!certIt2.hasNext()) {
                        v = null;
                        break;
                    }

                    Object info = certIt2.next();
                    if (isInvalidCertificate((CertificateInfo) info)) {
                        v = (CertificateInfo) info;
                        break;
                    }
                }

                // With no bad certificate seen, if every unvouched address is a wildcard or
                // loopback address, the network is taken to block the site.
                if (v == null) {
                    boolean anyUsable = false;
                    Iterator ipIt4 = unattested.iterator();

                    while (ipIt4.hasNext()) {
                        InetAddress ip = (InetAddress) ipIt4.next();
                        if (!ip.isAnyLocalAddress() && !ip.isLoopbackAddress()) {
                            anyUsable = true;
                            break;
                        }
                    }

                    if (!anyUsable) {
                        return new CheckResult2(
                                host,
                                ResultState.NETWORK_DENIES,
                                new PassageResult(
                                        PassageType.SITE_NETWORK_BLOCKS,
                                        ArrayUtils.listOf(new Object[]{targetIp})
                                ),
                                evidence,
                                null,
                                false,
                                1008
                        );
                    }
                }

                // An AAAA check with no bad certificate ends unproven here, without probing any
                // trusted address; the first failed probe supplies the address and reason.
                if (v == null && useFastProbe) {
                    return new CheckResult2(
                            host,
                            ResultState.UNPROVEN,
                            new PassageResult(
                                    PassageType.SITE_UNREACHED,
                                    ArrayUtils.listOf(new Object[]{
                                            ((CertificateInfo) CollectionUtils.first(nonVerified)).address,
                                            probeReason((CertificateInfo) CollectionUtils.first(nonVerified))
                                    })
                            ),
                            evidence,
                            null,
                            false,
                            1008
                    );
                }

                // Probes up to 3 reference addresses with the tuple's client and keeps the most
                // telling result. The first result is kept at first, any VALID result replaces it
                // and stops the loop, and an untrusted or wrong-name result replaces a best that
                // is neither. For example, results pending, WRONG_NAME, VALID give best pending,
                // then WRONG_NAME, then VALID.
                Iterable fallbackIps = CollectionUtils.take(trustedAddresses, 3);
                CertificateInfo best = null;
                Iterator fbIt = fallbackIps.iterator();

                while (fbIt.hasNext()) {
                    InetAddress ip = (InetAddress) fbIt.next();
                    CertificateChecker trustedClient = tuple.client;
                    CertificateInfo classification = trustedClient.check(ip, host);
                    // A pending result that did not time out is retried once, as with local
                    // probes.
                    if (classification.pending && !classification.timedOut) {
                        classification = trustedClient.check(ip, host);
                    }
                    CertStatus classType = classification.status;
                    if (best == null || classType == CertStatus.VALID
                            || !isInvalidCertificate(best) && isInvalidCertificate(classification)) {
                        best = classification;
                    }

                    if (classType == CertStatus.VALID) {
                        break;
                    }
                }

                if (best != null) {
                    // Only the chosen trusted result becomes evidence, labelled with the tuple's
                    // label.
                    evidence.add(new CertificateEvidence(best, "trusted resolvers", label));
                } else {
                    best = null;
                }

                if (v != null) {
                    String otherName = v.address;
                    // The local and trusted certificates count as the same only when a trusted
                    // result exists and every failed local probe and the trusted result are
                    // WRONG_NAME with the same non-null issuer.
                    boolean crossSameCert = best != null;

                    if (crossSameCert && !nonVerified.isEmpty()) {
                        Iterator invalidIt = nonVerified.iterator();

                        while (invalidIt.hasNext()) {
                            Object n = invalidIt.next();
                            CertificateInfo i = (CertificateInfo) n;
                            if (i.status != CertStatus.WRONG_NAME || best.status != CertStatus.WRONG_NAME) {
                                crossSameCert = false;
                                break;
                            }

                            String issuer = i.issuer;
                            if (issuer == null || !issuer.equals(best.issuer)) {
                                crossSameCert = false;
                                break;
                            }
                        }
                    }

                    // The same wrong-name certificate is served at both the local and trusted
                    // addresses, so the local address is treated as genuine.
                    if (crossSameCert) {
                        return new CheckResult2(
                                host,
                                ResultState.DIFFERENT_BUT_GENUINE,
                                new PassageResult(
                                        PassageType.SITE_ELSEWHERE_SAME_CERTIFICATE,
                                        ArrayUtils.listOf(new Object[]{otherName, best.address})
                                ),
                                evidence,
                                null,
                                false,
                                1008
                        );
                    }

                    // If the trusted side also shows an untrusted or wrong-name certificate,
                    // neither side proves anything.
                    boolean fallbackProves = best != null && isInvalidCertificate(
                            best
                    );
                    if (fallbackProves) {
                        return new CheckResult2(
                                host,
                                ResultState.UNPROVEN,
                                new PassageResult(
                                        PassageType.SITE_NEITHER_PROVES,
                                        ArrayUtils.listOf(new Object[]{
                                                otherName,
                                                best.address,
                                                host
                                        })
                                ),
                                evidence,
                                null,
                                false,
                                1008
                        );
                    } else {
                        Phrase reason;
                        // The reason names the bad certificate: a WHY_NOT_SIGNED wrapper for
                        // untrusted ones, WHY_NO_CERTIFICATE when the wrong-name probe saw no
                        // subject, and otherwise the probe's own reason.
                        if (v.status == CertStatus.UNTRUSTED) {
                            reason = new PassageResult(
                                    PassageType.WHY_NOT_SIGNED,
                                    ArrayUtils.listOf(new Object[]{probeReason(v)})
                            );
                        } else {
                            reason = v.subject == null ? new Phrase(
                                    PassageType.WHY_NO_CERTIFICATE,
                                    ArrayUtils.listOf(new Object[0])
                            ) : probeReason(v);
                        }

                        return makeFakeResult(host, evidence, resolvedCname, v, reason);
                    }
                } else {
                    // No bad certificate was seen, so this branch looks for the first failed local
                    // probe that is not still pending.
                    Iterable pendings = nonVerified;
                    Iterator pendingIt = pendings.iterator();

                    Object firstSettled;
                    while (true) {
                        if (!pendingIt.hasNext()) {
                            firstSettled = null;
                            break;
                        }

                        Object element = pendingIt.next();
                        boolean notOnlinePending = !((CertificateInfo) element).pending;
                        if (notOnlinePending) {
                            firstSettled = element;
                            break;
                        }
                    }

                    CertificateInfo nonOnlinePending = (CertificateInfo) firstSettled;
                    boolean trustedVerified = (best != null ? best.status : null) == CertStatus.VALID;
                    // Fake only when the trusted side verified, some local probe settled without
                    // verifying, and no local probe verified. For example, 3 probes with 2
                    // failures give 2 != 3, so the result is unproven instead.
                    if (trustedVerified && nonOnlinePending != null && nonVerified.size() == probeResults.size()) {
                        return makeFakeResult(
                                host,
                                evidence,
                                resolvedCname,
                                nonOnlinePending,
                                new PassageResult(
                                        PassageType.WHY_NOTHING_THERE,
                                        ArrayUtils.listOf(new Object[]{
                                                host,
                                                probeReason(
                                                        nonOnlinePending
                                                ),
                                                best.address
                                        })
                                )
                        );
                    }

                    CertificateInfo nonVerifiedFirst = (CertificateInfo) CollectionUtils.first(
                            nonVerified
                    );
                    PassageResult reason0 = null;
                    // When the trusted probe also failed, the reason names both sides; when it
                    // verified or none was made, only the local failure is named.
                    if (best != null && best.status != CertStatus.VALID) {
                        reason0 = new PassageResult(
                                PassageType.SITE_BOTH_UNREACHED,
                                ArrayUtils.listOf(new Object[]{
                                        nonVerifiedFirst.address,
                                        probeReason(nonVerifiedFirst),
                                        best.address
                                })
                        );
                    }

                    if (reason0 == null) {
                        reason0 = new PassageResult(
                                PassageType.SITE_UNREACHED,
                                ArrayUtils.listOf(new Object[]{
                                        nonVerifiedFirst.address,
                                        probeReason(nonVerifiedFirst)
                                })
                        );
                    }

                    return new CheckResult2(
                            host,
                            ResultState.UNPROVEN,
                            reason0,
                            evidence,
                            null,
                            false,
                            1008
                    );
                }
            }
        }
    }

    /**
     * Rebuilds the reference addresses from cached evidence. It keeps the contents of AddressEntry
     * items that are DnsResponses from a resolver named in allowedNames and pass
     * FileUtils.isGenuine, then joins their addresses in order. Cached evidence with no such
     * entries gives an empty list.
     */
    public final List extractAddresses(List cachedEvidence) {
        List selected = new ArrayList();
        Iterator selectedIt = cachedEvidence.iterator();

        while (true) {
            while (selectedIt.hasNext()) {
                Object e = selectedIt.next();
                if (e instanceof AddressEntry) {
                    selected.add(e);
                }
            }

            List entries = new ArrayList(CollectionSizes.sizeOf(selected));
            Iterator selectedIt2 = selected.iterator();

            while (selectedIt2.hasNext()) {
                entries.add(((AddressEntry) selectedIt2.next()).content);
            }

            List responses = new ArrayList();
            Iterator entryIt2 = entries.iterator();

            while (entryIt2.hasNext()) {
                Object o = entryIt2.next();
                if (o instanceof DnsResponse) {
                    responses.add(o);
                }
            }

            List genuineResponses = new ArrayList();
            Iterator evidenceIt2 = responses.iterator();

            while (evidenceIt2.hasNext()) {
                Object d = evidenceIt2.next();
                if (this.allowedNames.contains(((DnsResponse) d).resolver) && FileUtils.isGenuine((DnsResponse) d)) {
                    genuineResponses.add(d);
                }
            }

            List sources = new ArrayList();
            Iterator dnsIt4 = genuineResponses.iterator();

            while (dnsIt4.hasNext()) {
                Object d = dnsIt4.next();
                ListUtils.addAll(sources, ((DnsResponse) d).header.getAddresses());
            }

            return CollectionUtils.toList(sources);
        }
    }

    /**
     * Builds a FAKE result. The reason holds the probed address and the detail phrase, and
     * FakeAddressInfo also stores the detail's formatted text and the local answer's resolver
     * field passed in as cname.
     */
    public static final CheckResult2 makeFakeResult(
            String name, ArrayList evidence, String cname, CertificateInfo info, Phrase detail
    ) {
        List fakeDetails = ArrayUtils.listOf(new Object[]{info.address, detail});
        return new CheckResult2(
                name,
                ResultState.FAKE,
                new PassageResult(PassageType.SITE_FAKE, fakeDetails),
                evidence,
                new FakeAddressInfo(name, info.address, cname, detail.format()),
                false,
                992
        );
    }

    /**
     * Only untrusted and wrong-name statuses count as a bad certificate; a pending or other
     * non-VALID status does not.
     */
    public static boolean isInvalidCertificate(CertificateInfo info) {
        CertStatus type = info.status;
        return type == CertStatus.UNTRUSTED || type == CertStatus.WRONG_NAME;
    }

    /**
     * Returns the host names, not addresses, of the results filed under the given state; a state
     * with no entry gives an empty list.
     */
    public static final ArrayList collectAddresses(
            LinkedHashMap results, ResultState type
    ) {
        Object target = results.get(type);
        if (target == null) {
            target = EmptyList.INSTANCE;
        }

        Iterable matching = (Iterable) target;
        ArrayList hosts = new ArrayList(CollectionSizes.sizeOf(matching));
        Iterator matchingIt = matching.iterator();
        while (matchingIt.hasNext()) {
            hosts.add(((CheckResult2) matchingIt.next()).host);
        }
        return hosts;
    }

    /**
     * Uses the probe's own problem phrase when present; otherwise it wraps the error's text, which
     * is "null" when error is null.
     */
    public static Phrase probeReason(CertificateInfo info) {
        Phrase reason = info.problem;
        if (reason == null) {
            List message = ArrayUtils.listOf(new Object[]{String.valueOf(info.error)});
            reason = new PassageResult(PassageType.PROBE_SAID, message);
        }

        return reason;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic throw hides checked exceptions from the compiler, so probeAllHosts needs no
        // throws clause.
        throw (T) thrown;
    }


    /**
     * The two states in which the local answer is accepted as genuine.
     */
    public static final Set acceptableResults = ArrayUtils.setOf(new ResultState[]{ResultState.SAME,
            ResultState.DIFFERENT_BUT_GENUINE});
}
