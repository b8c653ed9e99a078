/*
 * Callable with two modes selected by kind. Kind 0 cross-checks certificates. It keeps domains
 * with a SAME verdict that are in the probe list and picks for each a local address confirmed by
 * an error-free trusted result. It then probes up to 128 of these on the given executor and
 * reports one SAME_WRONG_CERTIFICATE phrase when at least two probes share an untrusted issuer or
 * a wrong-name fingerprint. Any other kind is a single probe: it holds a permit of the shared
 * semaphore while the resolver checks one address against one domain.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LookupTask implements Callable {
    /**
     * 0 selects the coordinating cross-check; any other value selects a single probe.
     */
    public final int kind;
    /**
     * The four fields hold the diagnoser, executor, layer result and extra domains for kind 0, and
     * the semaphore, probe context, address and domain for a probe.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LookupTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object call() throws InterruptedException {
        switch (this.kind) {
            case 0: {
                final NetworkDiagnoser diagnoser = (NetworkDiagnoser)first;
                final ExecutorService executor = (ExecutorService)second;
                final LayerResult layerResult = (LayerResult)third;
                final Set extraDomains = (Set)fourth;
                // The diagnoser's config must be a DnsConfig; its resolver runs every certificate
                // check.
                final CertificateChecker resolver = ((DnsConfig)diagnoser.config).resolver;
                // Only domains in the parser's probe list may be probed.
                final Dispatcher certMatcher = domain -> NetworkDiagnosticsParser.probeDomains.contains(domain);
                resolver.getClass();
                final ProbeContext probeCtx = new ProbeContext();
                probeCtx.resolver = resolver;
                probeCtx.executor = executor;
                probeCtx.matcher = certMatcher;

                final List probeDomains = NetworkDiagnosticsParser.probeDomains;
                // Builds per-domain records from this single layer result plus the extra domains.
                final Iterable domainResults = NetworkDiagnosticsParser.buildDomainResults(AppUtils.singletonListOf(layerResult), extraDomains);
                final List sameDomains = new ArrayList();
                for (final Object element : domainResults) {
                    final ResolvedRecord it = (ResolvedRecord)element;
                    // Keeps records whose verdict is SAME and whose domain the matcher accepts.
                    if (it.verdict == SpoofVerdict.SAME && (Boolean)((Dispatcher)probeCtx.matcher).invoke(it.domain)) {
                        sameDomains.add(element);
                    }
                }
                final List targets = new ArrayList();
                for (final Object element : sameDomains) {
                    final ResolvedRecord it2 = (ResolvedRecord)element;
                    // values of the entries that carry no error
                    final List cleanEntries = new ArrayList();
                    for (final Object entry : it2.trusted) {
                        if (((DomainResult)entry).error == null) {
                            cleanEntries.add(entry);
                        }
                    }
                    final List cleanValues = new ArrayList();
                    for (final Object entry : cleanEntries) {
                        CollectionUtils.addAll(cleanValues, ((DomainResult)entry).addresses);
                    }
                    // Every address reported by an error-free trusted lookup of this domain.
                    final Set cleanValueSet = IterableOps.toSet(cleanValues);
                    final DomainResult it3 = it2.local;
                    List primaryValues;
                    if (it3 != null) {
                        primaryValues = it3.addresses;
                    }
                    else {
                        primaryValues = null;
                    }
                    // A missing local result leaves the candidates empty, so the domain adds no
                    // target.
                    List candidates = EmptyList.INSTANCE;
                    if (primaryValues != null) {
                        candidates = primaryValues;
                    }
                    // Finds the first local address that is also in the trusted set, or null if
                    // none matches; for example, local [a, b] with trusted {b} picks b.
                    final Iterator iterator4 = IterableOps.toList(candidates).iterator();
                    Object next;
                    do {
                        if (!iterator4.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator4.next();
                    } while (!cleanValueSet.contains((String)next));
                    final String address = (String)next;
                    JsonField jsonField = null;
                    if (address != null) {
                        // An address that does not parse adds no target.
                        final InetAddress ip = DnsAddressParser.parseInetAddress(address);
                        if (ip != null) {
                            jsonField = new JsonField(it2.domain, ip);
                        }
                    }
                    if (jsonField != null) {
                        targets.add(jsonField);
                    }
                }
                // Only the first 128 targets are probed.
                final Iterable limitedTargets = IterableOps.take(targets, 128);
                // at most 16 certificate probes run at the same time
                final Semaphore semaphore = new Semaphore(16);
                final List futures = new ArrayList(CollectionUtils.sizeOf(limitedTargets));
                for (final JsonField jsonField2 : (Iterable<JsonField>)limitedTargets) {
                    final String domain = (String)jsonField2.first;
                    final InetAddress address2 = (InetAddress)jsonField2.second;
                    // Each probe is a kind-1 LookupTask that shares the semaphore and probe
                    // context.
                    futures.add(((ExecutorService)probeCtx.executor).submit(new LookupTask(semaphore, probeCtx, address2, domain, 1)));
                }
                // all probes share one 4 second deadline
                final long deadline = System.nanoTime() + 4000000000L;
                final List results = new ArrayList();
                for (final Object element : futures) {
                    final Future future = (Future)element;
                    CertificateInfo certificateInfo;
                    try {
                        // Each wait uses only the time left before the shared deadline, clamped at
                        // zero. Once the deadline has passed, probes that have already finished
                        // are still collected and unfinished ones time out at once.
                        certificateInfo = (CertificateInfo)future.get(Math.max(0L, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
                    }
                    catch (TimeoutException ignored) {
                        // Timed-out probes are cancelled with interruption and, like failed ones,
                        // left out of the results.
                        future.cancel(true);
                        certificateInfo = null;
                    }
                    catch (ExecutionException ignored2) {
                        certificateInfo = null;
                    }
                    if (certificateInfo != null) {
                        results.add(certificateInfo);
                    }
                }
                final List certInfos = new ArrayList();
                for (final Object element : results) {
                    // Pending results are dropped before any grouping.
                    if (!((CertificateInfo)element).pending) {
                        certInfos.add(element);
                    }
                }
                final HashSet rawFps = new HashSet();
                final List allCertInfos = new ArrayList();
                for (final Object element : certInfos) {
                    // HashSet.add returns false for a fingerprint already seen, so later
                    // duplicates are skipped; a null fingerprint is kept once.
                    if (rawFps.add(((CertificateInfo)element).fingerprint)) {
                        allCertInfos.add(element);
                    }
                }
                final List untrusted = new ArrayList();
                for (final Object element : allCertInfos) {
                    final CertificateInfo it7 = (CertificateInfo)element;
                    if (it7.status == CertStatus.UNTRUSTED && it7.issuer != null) {
                        untrusted.add(element);
                    }
                }
                final LinkedHashMap issuerGroups = new LinkedHashMap();
                for (final Object element : untrusted) {
                    // The prefix keeps issuer keys distinct from name keys when both maps are
                    // merged.
                    final String key = "issuer " + ((CertificateInfo)element).issuer;
                    Object group = issuerGroups.get(key);
                    if (group == null) {
                        group = new ArrayList();
                        issuerGroups.put(key, group);
                    }
                    ((List)group).add(element);
                }
                final List wrongName = new ArrayList();
                // Unlike the issuer groups, this reads certInfos before deduplication, so repeated
                // fingerprints each count.
                for (final Object element : certInfos) {
                    final CertificateInfo it8 = (CertificateInfo)element;
                    if (it8.status == CertStatus.WRONG_NAME && it8.fingerprint != null) {
                        wrongName.add(element);
                    }
                }
                final LinkedHashMap nameGroups = new LinkedHashMap();
                for (final Object element : wrongName) {
                    final String key = "names " + ((CertificateInfo)element).fingerprint;
                    Object group = nameGroups.get(key);
                    if (group == null) {
                        group = new ArrayList();
                        nameGroups.put(key, group);
                    }
                    ((List)group).add(element);
                }
                // pick the largest group of certificates sharing an issuer or a name set
                final Iterator iterator5 = MapUtils.plus(issuerGroups, nameGroups).values().iterator();
                Object next5;
                // With no groups at all, next5 stays null and no phrase is built.
                if (!iterator5.hasNext()) {
                    next5 = null;
                }
                else {
                    next5 = iterator5.next();
                    // Only a strictly larger group replaces the current one, so on a tie the group
                    // met first is kept.
                    if (iterator5.hasNext()) {
                        int size = ((List)next5).size();
                        do {
                            final Object next6 = iterator5.next();
                            final int size2 = ((List)next6).size();
                            if (size < size2) {
                                next5 = next6;
                                size = size2;
                            }
                        } while (iterator5.hasNext());
                    }
                }
                final List list6 = (List)next5;
                // A group is reported only when it holds at least two entries: distinct certificates
                // for an issuer, the sites that showed it for a name set.
                final List list7 = (list6 != null) ? ((list6.size() >= 2) ? list6 : null) : null;
                Phrase phrase = null;
                if (list7 != null) {
                    final List fingerprints = new ArrayList(CollectionUtils.sizeOf(list7));
                    final Iterator iterator6 = list7.iterator();
                    while (iterator6.hasNext()) {
                        fingerprints.add(((CertificateInfo)iterator6.next()).fingerprint);
                    }
                    // Fingerprints are deduplicated before the first three are taken; every entry
                    // of a name group shares one fingerprint, so such a group lists just one.
                    final List fps = IterableOps.distinct(fingerprints);
                    // Arguments are the group size and up to three distinct fingerprints joined by
                    // ", ". A group of 5 gives 5 and its first three fingerprints.
                    phrase = new Phrase(ReportMessage.SAME_WRONG_CERTIFICATE, ArrayUtils.listOf(new Object[] { list7.size(), CollectionUtils.joinToString(CollectionUtils.take(fps, 3), ", ", null, null, null, 62) }));
                }
                // Yields a one-element list holding the phrase, or the empty list when no group
                // qualified.
                if (phrase != null) {
                    return AppUtils.singletonListOf(phrase);
                }
                return EmptyList.INSTANCE;
            }
            default: {
                final Semaphore semaphore = (Semaphore)this.first;
                final ProbeContext probeCtx = (ProbeContext)this.second;
                final InetAddress address = (InetAddress)this.third;
                final String domain = (String)this.fourth;
                // acquire sits outside the try, so an interrupt while waiting throws before a
                // permit is held, and finally never releases a permit it did not get.
                semaphore.acquire();
                try {
                    // The check result is returned after finally has released the permit.
                    return ((CertificateChecker)probeCtx.resolver).check(address, domain);
                }
                finally {
                    semaphore.release();
                }
            }
        }
    }
}
