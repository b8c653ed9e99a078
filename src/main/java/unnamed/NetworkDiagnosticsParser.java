/*
 * Turns the results of DNS spoofing checks into per-domain records. buildDomainResults finds the
 * finding whose id is "agreement". It pairs each detail line of that finding with the DNS answers,
 * certificate checks, fake address and report phrase for the line's domain, then decides a
 * SpoofVerdict for each. Along the way, toAddressEntry converts one DNS answer or error into a
 * DomainResult. selectRecordForStatus then picks one record with a given verdict, trying the fixed
 * probe domains in their listed order.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public abstract class NetworkDiagnosticsParser {
    /**
     * Order matters, because selectRecordForStatus tries these domains first to last and the
     * earliest one with a match wins.
     */
    public static final List probeDomains = AppUtils.listOfArray(new String[]{"google.com", "wikipedia.org", "microsoft.com", "apple.com", "amazon.com"});

    /**
     * A DnsResponse becomes its resolver, its addresses with scope removed and no error. A
     * DnsError becomes its resolver, an empty address list and its message cut to 200 characters
     * with an ellipsis. Any other input goes to Assertions.fail, and if that call returns, the
     * result is null.
     */
    public static DomainResult toAddressEntry(ContentInfo tr) {
        if (tr instanceof DnsResponse) {
            DnsResponse rr = (DnsResponse) tr;
            String domain = rr.resolver;
            Iterable addresses = rr.header.addresses();
            AddressCategory category = NetworkAddresses.PUBLIC_RESOLVERS;
            int sizeOf = CollectionFactory.sizeOf(addresses);
            ArrayList arrayList = new ArrayList(sizeOf);
            for (InetAddress inetAddress : (Iterable<InetAddress>) addresses) {
                arrayList.add(NetworkAddresses.getAddressWithoutScope(inetAddress));
            }
            List copyOf = CollectionUtils.toList(arrayList);
            return new DomainResult(domain, copyOf, null);
        }
        if (tr instanceof DnsError) {
            DnsError sr = (DnsError) tr;
            String domain2 = sr.resolver;
            String truncateWithEllipsis = TextStyleHolder.truncateWithEllipsis(sr.message, 200);
            EmptyList emptyList = EmptyList.INSTANCE;
            return new DomainResult(domain2, emptyList, truncateWithEllipsis);
        }
        Assertions.fail();
        return null;
    }

    /**
     * Keeps only the records whose verdict is the given one, then returns the match for the
     * earliest probe domain that has one. For example, if FAKE records exist for example.org and
     * wikipedia.org, the wikipedia.org record is returned. If no probe domain matches, the last
     * kept record is returned, or null when no record has that verdict.
     */
    public static final ResolvedRecord selectRecordForStatus(List list, SpoofVerdict order) {
        Object obj;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            if (((ResolvedRecord) obj2).verdict == order) {
                arrayList.add(obj2);
            }
        }
        Iterator it = probeDomains.iterator();
        while (true) {
            if (it.hasNext()) {
                String str = (String) it.next();
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj = it2.next();
                        if (((ResolvedRecord) obj).domain.equals(str)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                ResolvedRecord qp = (ResolvedRecord) obj;
                if (qp != null) {
                    return qp;
                }
            } else {
                // Reached only after every probe domain has found nothing.
                return (ResolvedRecord) CollectionUtils.lastOrNull(arrayList);
            }
        }
    }

    /**
     * Returns an empty list when no finding has the id "agreement". Otherwise it returns one
     * ResolvedRecord per detail line that has a domain prefix, sorted by RecordComparator rather
     * than kept in detail order. Answers whose description is in the set form the trusted list;
     * all other answers form the local list.
     */
    public static List buildDomainResults(List list, Set set) {
        Object obj;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ListUtils.addAll(arrayList, ((LayerResult) it.next()).results);
        }
        // Only the first finding with the id "agreement" is used, even if several exist.
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (it2.hasNext()) {
                obj = it2.next();
                if (Equality.areEqual(((Finding) obj).id, "agreement")) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Finding of = (Finding) obj;
        if (of == null) {
            return EmptyList.INSTANCE;
        }
        Iterable items = of.evidence;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : items) {
            if (obj2 instanceof AddressEntry) {
                arrayList2.add(obj2);
            }
        }
        // The content of each AddressEntry item is treated below as a ContentInfo DNS answer and
        // matched by name and record type.
        ArrayList arrayList3 = new ArrayList(CollectionFactory.sizeOf(arrayList2));
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            arrayList3.add(((AddressEntry) it3.next()).content);
        }
        // Certificate evidence is matched to a domain later by its host.
        ArrayList arrayList4 = new ArrayList();
        for (Object obj3 : items) {
            if (obj3 instanceof CertificateEvidence) {
                arrayList4.add(obj3);
            }
        }
        // Keyed by domain so each detail line can look up its fake address. A later entry for the
        // same domain replaces an earlier one, and the capacity never goes below 16.
        int capacity = MapUtils.mapCapacity(CollectionFactory.sizeOf(of.fakeAddresses));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj4 : of.fakeAddresses) {
            linkedHashMap.put(((FakeAddressInfo) obj4).domain, obj4);
        }
        Iterable iterable = of.details;
        ArrayList arrayList5 = new ArrayList();
        // i indexes of.passages as well as counting detail lines, so passages are expected to run
        // in the same order as details.
        int i = 0;
        for (Object obj5 : iterable) {
            int i2 = i + 1;
            // Guards against the index wrapping negative after Integer.MAX_VALUE lines.
            if (i < 0) {
                AppUtils.throwIndexOverflow();
                throw null;
            }
            String str = (String) obj5;
            // The domain is the text before the first ": ", so "example.com: detail" gives
            // example.com. A line without the separator gives an empty domain and adds no record.
            int separator = StringUtils.indexOf(str, ": ", 0, false, 6);
            String domain = separator == -1 ? "" : str.substring(0, separator);
            ResolvedRecord qp;
            if (domain.length() != 0) {
                FakeAddressInfo fakeAddress = (FakeAddressInfo) linkedHashMap.get(domain);
                // IPv6 fake addresses are compared with AAAA (28) answers, all others with A (1) answers
                int recordType = fakeAddress != null && StringUtils.contains(fakeAddress.address, ':') ? 28 : 1;
                ArrayList matching = new ArrayList();
                for (Object obj6 : arrayList3) {
                    ContentInfo content = (ContentInfo) obj6;
                    if (Equality.areEqual(content.getImage().name, domain) && content.getImage().type == recordType) {
                        matching.add(obj6);
                    }
                }
                ArrayList trusted = new ArrayList();
                ArrayList others = new ArrayList();
                for (Object obj7 : matching) {
                    if (set.contains(((ContentInfo) obj7).getDescription())) {
                        trusted.add(obj7);
                    } else {
                        others.add(obj7);
                    }
                }
                // Among the local answers, the last DnsResponse is preferred. If there is none,
                // the last local answer of any kind, such as a DnsError, is used.
                ContentInfo chosen = null;
                ListIterator listIterator = others.listIterator(others.size());
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (previous instanceof DnsResponse) {
                        chosen = (ContentInfo) previous;
                        break;
                    }
                }
                if (chosen == null) {
                    chosen = (ContentInfo) CollectionUtils.lastOrNull(others);
                }
                DomainResult localResult;
                if (chosen != null) {
                    localResult = toAddressEntry(chosen);
                } else {
                    localResult = null;
                }
                // Every trusted answer is converted, errors included; errors are skipped later
                // when the verdict is decided.
                ArrayList trustedResults = new ArrayList(CollectionFactory.sizeOf(trusted));
                for (Object obj8 : trusted) {
                    trustedResults.add(toAddressEntry((ContentInfo) obj8));
                }
                ArrayList evidence = new ArrayList();
                for (Object obj9 : arrayList4) {
                    if (((CertificateEvidence) obj9).info.host.equals(domain)) {
                        evidence.add(obj9);
                    }
                }
                // For checks made from "your network", the one whose address equals the fake
                // address wins. Failing that, the last such check is used. With no fake address,
                // equals gets null, nothing matches, and the last check is taken.
                ArrayList networkEvidence = new ArrayList();
                for (Object obj10 : evidence) {
                    if (Equality.areEqual(((CertificateEvidence) obj10).addressFrom, "your network")) {
                        networkEvidence.add(obj10);
                    }
                }
                ArrayList networkChecks = new ArrayList(CollectionFactory.sizeOf(networkEvidence));
                for (Object obj11 : networkEvidence) {
                    networkChecks.add(((CertificateEvidence) obj11).info);
                }
                CertificateInfo networkCheck = null;
                for (Object obj12 : networkChecks) {
                    if (((CertificateInfo) obj12).address.equals(fakeAddress != null ? fakeAddress.address : null)) {
                        networkCheck = (CertificateInfo) obj12;
                        break;
                    }
                }
                if (networkCheck == null) {
                    networkCheck = (CertificateInfo) CollectionUtils.lastOrNull(networkChecks);
                }
                // For checks made from "trusted resolvers", the first VALID check wins, and
                // failing that, the last one.
                ArrayList resolverEvidence = new ArrayList();
                for (Object obj13 : evidence) {
                    if (Equality.areEqual(((CertificateEvidence) obj13).addressFrom, "trusted resolvers")) {
                        resolverEvidence.add(obj13);
                    }
                }
                ArrayList resolverChecks = new ArrayList(CollectionFactory.sizeOf(resolverEvidence));
                for (Object obj14 : resolverEvidence) {
                    resolverChecks.add(((CertificateEvidence) obj14).info);
                }
                CertificateInfo resolverCheck = null;
                for (Object obj15 : resolverChecks) {
                    if (((CertificateInfo) obj15).status == CertStatus.VALID) {
                        resolverCheck = (CertificateInfo) obj15;
                        break;
                    }
                }
                if (resolverCheck == null) {
                    resolverCheck = (CertificateInfo) CollectionUtils.lastOrNull(resolverChecks);
                }
                CertStatus networkStatus = networkCheck != null ? networkCheck.status : null;
                String presentedName;
                // True only when both checks report WRONG_NAME with the same non-null fingerprint,
                // meaning both paths saw the same mismatched certificate.
                boolean sameWrongName = networkStatus == CertStatus.WRONG_NAME
                        && (resolverCheck != null ? resolverCheck.status : null) == CertStatus.WRONG_NAME
                        && (presentedName = networkCheck.fingerprint) != null
                        && presentedName.equals(resolverCheck.fingerprint);
                ArrayList trustedAddresses = new ArrayList();
                for (Object obj16 : trustedResults) {
                    ListUtils.addAll(trustedAddresses, ((DomainResult) obj16).addresses);
                }
                // The pooled addresses of all trusted results; the SAME verdict requires every
                // local address to appear in this set.
                Set trustedAddressSet = CollectionUtils.toSet(trustedAddresses);
                // The passage at the same index counts only when it is a SITE_LINE phrase. Its
                // second argument becomes the detail, but only when that argument is itself a
                // Phrase.
                Phrase lineNode = (Phrase) CollectionUtils.getOrNull(i, of.passages);
                Object child;
                if (lineNode != null) {
                    if (lineNode.key != ReportMessage.SITE_LINE) {
                        lineNode = null;
                    }
                    if (lineNode != null) {
                        child = CollectionUtils.getOrNull(1, lineNode.args);
                    } else {
                        child = null;
                    }
                } else {
                    child = null;
                }
                Phrase detail;
                if (child instanceof Phrase) {
                    detail = (Phrase) child;
                } else {
                    detail = null;
                }
                // A fake address always gives FAKE. Otherwise the verdict stays UNSETTLED unless
                // there is an error-free local answer and at least one trusted result. Only the
                // first error-free trusted result is examined, because each branch below breaks.
                // An IPv6-not-proven detail leaves UNSETTLED. If the local addresses are non-empty
                // and all trusted, the verdict is SAME; for example, local [A] with trusted {A, B}
                // gives SAME. Otherwise it is GENUINE_ELSEWHERE when the network check is VALID or
                // sameWrongName holds, and UNSETTLED if neither is true.
                SpoofVerdict verdict;
                if (fakeAddress != null) {
                    verdict = SpoofVerdict.FAKE;
                } else {
                    verdict = SpoofVerdict.UNSETTLED;
                    if (localResult != null) {
                        Collection localAddresses = localResult.addresses;
                        if (localResult.error == null && !trustedResults.isEmpty()) {
                            for (Object obj17 : trustedResults) {
                                if (((DomainResult) obj17).error != null) {
                                    continue;
                                }
                                if ((detail != null ? detail.key : null) == ReportMessage.SITE_IPV6_NOT_PROVEN) {
                                    break;
                                }
                                if (!localAddresses.isEmpty() && trustedAddressSet.containsAll(localAddresses)) {
                                    verdict = SpoofVerdict.SAME;
                                    break;
                                }
                                if ((networkCheck != null ? networkCheck.status : null) != CertStatus.VALID && !sameWrongName) {
                                    break;
                                }
                                verdict = SpoofVerdict.GENUINE_ELSEWHERE;
                                break;
                            }
                        }
                    }
                }
                // The message is the text after the first ": ". The separator is always present
                // here, because the domain was non-empty.
                qp = new ResolvedRecord(domain, verdict, StringUtils.substringAfter(str, ": ", str), localResult, trustedResults, networkCheck, resolverCheck, detail);
            } else {
                qp = null;
            }
            if (qp != null) {
                arrayList5.add(qp);
            }
            i = i2;
        }
        return CollectionUtils.sortedWith(arrayList5, new RecordComparator(12));
    }
}
