/*
 * Holds the results of one diagnosis run: app name and version, start and finish instants, network
 * facts, an overall severity with headline and advice, the per-layer results and a list of
 * recorded changes. toMap turns all of this into nested maps and lists. First it builds two
 * summaries, the technique-to-source index from techniqueSources and the deduplicated advisories
 * from collectFindingTags. Then it walks the layers, each finding in a layer, and, when detail is
 * set, each piece of evidence. copy builds a new report from an existing one, with a bitmask
 * choosing which of layers and changes to keep. equals, hashCode and toString cover the ten
 * constructor fields only.
 */
package unnamed;

import java.net.InetAddress;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EvidenceReport {
    public final String appName;
    public final String appVersion;
    public final Instant started;
    public final Instant finished;
    /**
     * Source for the "network" section of toMap, read field by field.
     */
    public final NetworkFacts facts;
    public final Severity severity;
    public final String headline;
    public final String advice;
    /**
     * Layers in report order, each with its findings. toMap, techniqueSources and
     * collectFindingTags all iterate them in this order.
     */
    public final List<LayerResult> layers;
    /**
     * Recorded changes. Their techniques are credited to "history" in techniqueSources, and their
     * texts appear in the "changes" section.
     */
    public final List<Change> changes;
    /** The report text's names for facts, finished and advice. */
    public final NetworkFacts network;
    /**
     * Always the same Instant as finished, because the constructor has no separate argument for
     * it.
     */
    public final Instant time;
    /**
     * Always the same reference as advice. Like network and time, it is left out of equals,
     * hashCode and toString, which is consistent only because it can never differ from advice.
     */
    public final String footnote;

    public EvidenceReport(
            String appName,
            String appVersion,
            Instant started,
            Instant finished,
            NetworkFacts facts,
            Severity severity,
            String headline,
            String advice,
            List<LayerResult> layers,
            List<Change> changes
    ) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.started = started;
        this.finished = finished;
        this.facts = facts;
        this.severity = severity;
        this.headline = headline;
        this.advice = advice;
        this.layers = layers;
        this.changes = changes;
        // The three mirror fields are assigned from the same parameters as facts, finished and
        // advice, so each pair holds identical references.
        this.network = facts;
        this.time = finished;
        this.footnote = advice;
    }

    /**
     * Builds the full report as a LinkedHashMap, so keys keep the insertion order written here.
     * With detail false, every check still gets an "evidence" key, but its value is an empty list.
     * toMap returns null if a finding holds an evidence or probe kind it does not handle, after
     * calling Assertions.fail.
     */
    public final LinkedHashMap toMap(boolean detail) {
        // Each technique becomes {id, name, raisedBy}, where raisedBy lists finding ids plus
        // "history" when a change also raised it.
        LinkedHashMap<AttackTechnique, List<String>> sources = techniqueSources();
        ArrayList techniques = new ArrayList<>(sources.size());
        for (Map.Entry<AttackTechnique, List<String>> entry : sources.entrySet()) {
            techniques.add(MapUtils.mapOf(
                    new Pair<>("id", entry.getKey().techniqueId),
                    new Pair<>("name", entry.getKey().techniqueName),
                    new Pair<>("raisedBy", entry.getValue())
            ));
        }

        // Advisories come deduplicated across all findings. Each entry carries its address and
        // role plus the same fixed source string.
        List<Advisory> advisories = collectFindingTags();
        ArrayList advisoryList = new ArrayList<>(CollectionFactory.sizedFor(advisories));
        for (Advisory tag : advisories) {
            advisoryList.add(MapUtils.mapOf(
                    new Pair<>("address", tag.address),
                    new Pair<>("role", tag.role),
                    new Pair<>("source", "NCSC, APT28 exploit routers to enable DNS hijacking operations, April 2026")
            ));
        }

        ArrayList changeList = new ArrayList<>(CollectionFactory.sizedFor(changes));
        for (Change change : changes) {
            // Change text is cut at 400 characters by truncateWithEllipsis, so long notes cannot
            // bloat the output.
            String text = TextStyleHolder.truncateWithEllipsis(change.text, 400);
            ArrayList techniqueIds = new ArrayList<>(CollectionFactory.sizedFor(change.techniques));
            for (AttackTechnique technique : (Iterable<AttackTechnique>) change.techniques) {
                techniqueIds.add(technique.techniqueId);
            }
            changeList.add(MapUtils.mapOf(
                    new Pair<>("text", text),
                    new Pair<>("techniques", techniqueIds)
            ));
        }

        ArrayList layerList = new ArrayList<>(CollectionFactory.sizedFor(layers));
        for (LayerResult layerResult : layers) {
            String layerName = layerResult.layer.name();
            String layerTitle = layerResult.layer.title;
            // The layer's severity is the enum name of its combinedValue, not recomputed from its
            // checks.
            String layerSeverity = layerResult.combinedValue.name();
            ArrayList checks = new ArrayList<>(CollectionFactory.sizedFor(layerResult.results));
            for (Finding result : (Iterable<Finding>) layerResult.results) {
                ArrayList signals = new ArrayList<>(CollectionFactory.sizedFor(result.signals));
                for (BlockType signal : (Iterable<BlockType>) result.signals) {
                    signals.add(signal.name());
                }
                ArrayList techniqueIds = new ArrayList<>(CollectionFactory.sizedFor(result.techniques));
                for (AttackTechnique technique : (Iterable<AttackTechnique>) result.techniques) {
                    techniqueIds.add(technique.techniqueId);
                }
                ArrayList fakes = new ArrayList<>(CollectionUtils.sizeOf(result.fakeAddresses));
                for (FakeAddressInfo fake : (Iterable<FakeAddressInfo>) result.fakeAddresses) {
                    fakes.add(MapUtils.mapOf(
                            new Pair<>("name", fake.domain),
                            new Pair<>("address", fake.address),
                            new Pair<>("server", fake.server),
                            new Pair<>("reason", fake.reason)
                    ));
                }

                Object evidence;
                // Evidence is expanded only in detail mode. Each evidence object maps to a map
                // whose "kind" names its type.
                if (detail) {
                    ArrayList evidenceList = new ArrayList<>(CollectionFactory.sizedFor(result.evidence));
                    evidence = evidenceList;
                    for (Evidence e : (Iterable<Evidence>) result.evidence) {
                        LinkedHashMap out;
                        // A DNS lookup probe. The common fields come first, and the response-only
                        // or error-only fields are added to the same map afterwards.
                        if (e instanceof AddressEntry) {
                            AddressEntry addressEntry = (AddressEntry) e;
                            ContentInfo probe = addressEntry.content;
                            // Standard DNS record type codes are named: 1 is A, 5 is CNAME, 16 is
                            // TXT and 28 is AAAA. Any other code goes to Formatter.concat with the
                            // prefix "TYPE".
                            int type = probe.getImage().type;
                            out = MapUtils.mapOf(
                                    new Pair<>("kind", "dns-query"),
                                    new Pair<>("resolver", probe.getDescription()),
                                    new Pair<>("server", probe.getLabel()),
                                    new Pair<>("name", probe.getImage().name),
                                    new Pair<>("type", type == 1 ? "A" : (type == 5 ? "CNAME" : (type == 16 ? "TXT" : (type == 28 ? "AAAA" : Formatter.concat("TYPE", type))))),
                                    new Pair<>("millis", probe.getTimestamp())
                            );
                            if (probe instanceof DnsResponse) {
                                DnsHeader header = ((DnsResponse) probe).header;
                                String rcode;
                                // Response codes 0 to 5 get their standard DNS names, for example
                                // 3 becomes NXDOMAIN. Any other code goes to Formatter.concat with
                                // the prefix "RCODE".
                                if (header.rcode == 0) {
                                    rcode = "NOERROR";
                                } else if (header.rcode == 1) {
                                    rcode = "FORMERR";
                                } else if (header.rcode == 2) {
                                    rcode = "SERVFAIL";
                                } else if (header.rcode == 3) {
                                    rcode = "NXDOMAIN";
                                } else if (header.rcode == 4) {
                                    rcode = "NOTIMP";
                                } else if (header.rcode == 5) {
                                    rcode = "REFUSED";
                                } else {
                                    rcode = Formatter.concat("RCODE", header.rcode);
                                }
                                // Resolved addresses are listed with any scope suffix stripped by
                                // getAddressWithoutScope.
                                Iterable resolved = header.addresses();
                                ArrayList addresses = new ArrayList<>(CollectionFactory.sizedFor(resolved));
                                for (InetAddress address : (Iterable<InetAddress>) resolved) {
                                    addresses.add(NetworkAddresses.getAddressWithoutScope(address));
                                }
                                // "aliases" is filled only from CNAME answer targets. Answers of
                                // other types add nothing, so a response with no CNAME records
                                // gives an empty list.
                                ArrayList aliasTargets = new ArrayList<>();
                                for (Object answer : header.answers) {
                                    DnsRdata rdata = ((DnsRecord) answer).rdata;
                                    AliasRdata aliasRdata = rdata instanceof AliasRdata ? (AliasRdata) rdata : null;
                                    String target = aliasRdata != null ? aliasRdata.target : null;
                                    if (target != null) {
                                        aliasTargets.add(target);
                                    }
                                }
                                // At most the first 16 CNAME targets are kept, and each is cut at
                                // 253 characters, the longest textual domain name.
                                Iterable firstAliases = CollectionUtils.take(aliasTargets, 16);
                                ArrayList aliases = new ArrayList<>(CollectionFactory.sizedFor(firstAliases));
                                for (String alias : (Iterable<String>) firstAliases) {
                                    aliases.add(TextStyleHolder.truncateWithEllipsis(alias, 253));
                                }
                                // The response fields are merged into the map already built, so
                                // "rcode", "addresses" and the rest follow "millis" in key order.
                                out.putAll(MapUtils.mapOf(
                                        new Pair<>("rcode", rcode),
                                        new Pair<>("authenticData", header.authenticData),
                                        new Pair<>("addresses", addresses),
                                        new Pair<>("aliases", aliases),
                                        new Pair<>("texts", idServerTexts((DnsResponse) probe))
                                ));
                            } else if (probe instanceof DnsError) {
                                // The error message is capped at 200 characters.
                                out.put("error", TextStyleHolder.truncateWithEllipsis(((DnsError) probe).message, 200));
                            } else {
                                // Only DnsResponse and DnsError probes are mapped. Any other probe
                                // type reaches Assertions.fail, and toMap then returns null.
                                Assertions.fail();
                                return null;
                            }
                            // "via" is added only when set, so the key is absent rather than null
                            // otherwise.
                            if (addressEntry.via != null) {
                                out.put("via", TextStyleHolder.truncateWithEllipsis(addressEntry.via, 253));
                            }
                        } else if (e instanceof CertificateEvidence) {
                            // Certificate evidence copies the probed address, port, server name,
                            // outcome enum name and certificate fields from info, plus where the
                            // address came from.
                            out = MapUtils.mapOf(
                                    new Pair<>("kind", "certificate"),
                                    new Pair<>("address", ((CertificateEvidence) e).info.address),
                                    new Pair<>("addressFrom", ((CertificateEvidence) e).addressFrom),
                                    new Pair<>("port", ((CertificateEvidence) e).info.port),
                                    new Pair<>("serverName", ((CertificateEvidence) e).info.host),
                                    new Pair<>("outcome", ((CertificateEvidence) e).info.status.name()),
                                    new Pair<>("subject", ((CertificateEvidence) e).info.subject),
                                    new Pair<>("issuer", ((CertificateEvidence) e).info.issuer),
                                    new Pair<>("expires", ((CertificateEvidence) e).info.expires),
                                    new Pair<>("error", ((CertificateEvidence) e).info.error)
                            );
                            if (((CertificateEvidence) e).via != null) {
                                out.put("via", TextStyleHolder.truncateWithEllipsis(((CertificateEvidence) e).via, 253));
                            }
                        } else if (e instanceof HttpEvidence) {
                            // HTTP evidence records the URL, status code, body length, redirect
                            // location and error.
                            out = MapUtils.mapOf(
                                    new Pair<>("kind", "http"),
                                    new Pair<>("url", ((HttpEvidence) e).info.url),
                                    new Pair<>("status", ((HttpEvidence) e).info.statusCode),
                                    new Pair<>("bodyBytes", ((HttpEvidence) e).info.bodyLength),
                                    new Pair<>("location", ((HttpEvidence) e).info.location),
                                    new Pair<>("error", ((HttpEvidence) e).info.error)
                            );
                        } else if (e instanceof OwnershipEvidence) {
                            // Ownership evidence always has the role "DNS server" along with the
                            // registry fields from info.
                            out = MapUtils.mapOf(
                                    new Pair<>("kind", "ownership"),
                                    new Pair<>("role", "DNS server"),
                                    new Pair<>("address", ((OwnershipEvidence) e).info.address),
                                    new Pair<>("organization", ((OwnershipEvidence) e).info.organization),
                                    new Pair<>("networkName", ((OwnershipEvidence) e).info.networkName),
                                    new Pair<>("handle", ((OwnershipEvidence) e).info.handle),
                                    new Pair<>("country", ((OwnershipEvidence) e).info.country),
                                    new Pair<>("error", ((OwnershipEvidence) e).info.error)
                            );
                        } else if (!(e instanceof NoteEvidence)) {
                            // Any evidence type not handled above and not a NoteEvidence fails
                            // here, and toMap returns null.
                            Assertions.fail();
                            return null;
                        } else {
                            // A note is the last handled kind and is mapped to just its text.
                            out = MapUtils.mapOf(
                                    new Pair<>("kind", "note"),
                                    new Pair<>("text", ((NoteEvidence) e).text)
                            );
                        }
                        evidenceList.add(out);
                    }
                } else {
                    // The non-detail case shares the single EmptyList instance instead of building
                    // a list per check.
                    evidence = EmptyList.INSTANCE;
                }

                // The check's summary goes out under the key "verdict", and its signals are
                // written as enum names.
                checks.add(MapUtils.mapOf(
                        new Pair<>("id", result.id),
                        new Pair<>("title", result.title),
                        new Pair<>("severity", result.severity.name()),
                        new Pair<>("verdict", result.summary),
                        new Pair<>("details", result.details),
                        new Pair<>("signals", signals),
                        new Pair<>("techniques", techniqueIds),
                        new Pair<>("fakes", fakes),
                        new Pair<>("evidence", evidence)
                ));
            }
            layerList.add(MapUtils.mapOf(
                    new Pair<>("layer", layerName),
                    new Pair<>("title", layerTitle),
                    new Pair<>("severity", layerSeverity),
                    new Pair<>("checks", checks)
            ));
        }

        // The top level is tagged with the fixed format "dig-evidence/1". Instant.toString writes
        // started and finished as ISO-8601 text.
        LinkedHashMap map = MapUtils.mapOf(
                new Pair<>("format", "dig-evidence/1"),
                new Pair<>("app", MapUtils.mapOf(
                        new Pair<>("name", appName),
                        new Pair<>("version", appVersion)
                )),
                new Pair<>("started", started.toString()),
                new Pair<>("finished", finished.toString()),
                new Pair<>("overall", MapUtils.mapOf(
                        new Pair<>("severity", severity.name()),
                        new Pair<>("headline", headline),
                        new Pair<>("advice", advice)
                )),
                new Pair<>("network", MapUtils.mapOf(
                        new Pair<>("connected", facts.connected),
                        new Pair<>("transport", facts.transport),
                        new Pair<>("interface", facts.interfaceName),
                        new Pair<>("gateway", facts.gateway),
                        new Pair<>("dnsServers", facts.dnsServers),
                        new Pair<>("privateDns", facts.privateDns),
                        new Pair<>("testResolver", facts.testResolver),
                        new Pair<>("shield", facts.shielded),
                        new Pair<>("dhcpServer", facts.dhcpServer),
                        new Pair<>("ipv6Routers", facts.ipv6Routers)
                )),
                new Pair<>("techniques", techniques),
                new Pair<>("advisory", advisoryList),
                new Pair<>("changes", changeList),
                new Pair<>("layers", layerList)
        );
        return map;
    }

    /**
     * Maps each technique to the sources that raised it. Keys are first entered in the order
     * findings list them, and techniques that only changes raise are appended after those. For
     * example, if finding "dns-1" and a change both raise T, T maps to ["dns-1", "history"]. A
     * finding id is added once per listing, so a finding that lists T twice appears twice.
     */
    public final LinkedHashMap<AttackTechnique, List<String>> techniqueSources() {
        LinkedHashMap<AttackTechnique, List<String>> map = new LinkedHashMap<>();
        // All findings from every layer are first flattened into one list, in layer order.
        ArrayList results = new ArrayList<>();
        for (LayerResult layerResult : layers) {
            ListUtils.addAll(results, layerResult.results);
        }

        for (Object element : results) {
            Finding finding = (Finding) element;
            for (AttackTechnique technique : (List<AttackTechnique>) finding.techniques) {
                List<String> list = map.get(technique);
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(technique, list);
                }
                list.add(finding.id);
            }
        }

        // techniques raised by recorded changes are attributed to "history"
        for (Change change : changes) {
            for (AttackTechnique technique : (List<AttackTechnique>) change.techniques) {
                List<String> list = map.get(technique);
                if (list == null) {
                    list = new ArrayList<>();
                    map.put(technique, list);
                }
                // "history" is added at most once per technique, however many changes raise it.
                if (!list.contains("history")) {
                    list.add("history");
                }
            }
        }
        return map;
    }

    /**
     * Gathers the advisories of every finding across all layers, in layer and finding order, and
     * removes repeats with CollectionUtils.distinct.
     */
    public final List<Advisory> collectFindingTags() {
        ArrayList results = new ArrayList<>();
        for (LayerResult layerResult : layers) {
            ListUtils.addAll(results, layerResult.results);
        }

        ArrayList list = new ArrayList<>();
        for (Object element : results) {
            Finding finding = (Finding) element;
            ListUtils.addAll(list, finding.advisories);
        }
        return CollectionUtils.distinct(list);
    }

    /**
     * Builds a report with the same eight scalar fields as originalReport. Bit 0x100 of mask keeps
     * the original layers instead of newLayers, and bit 0x200 keeps the original changes instead
     * of newChanges. No other bits are tested. For example, mask 0x100 yields the original layers
     * with newChanges.
     */
    public static EvidenceReport copy(
            EvidenceReport originalReport,
            ArrayList<LayerResult> newLayers,
            List<Change> newChanges,
            int mask
    ) {
        String newAppName = originalReport.appName;
        String newAppVersion = originalReport.appVersion;
        Instant newStarted = originalReport.started;
        Instant newFinished = originalReport.finished;
        NetworkFacts newFacts = originalReport.facts;
        Severity newSeverity = originalReport.severity;
        String newHeadline = originalReport.headline;
        String newAdvice = originalReport.advice;
        List<LayerResult> copiedLayers = newLayers;
        List<Change> copiedChanges = newChanges;
        if ((mask & 0x100) != 0) {
            copiedLayers = originalReport.layers;
        }
        if ((mask & 0x200) != 0) {
            copiedChanges = originalReport.changes;
        }
        return new EvidenceReport(
                newAppName,
                newAppVersion,
                newStarted,
                newFinished,
                newFacts,
                newSeverity,
                newHeadline,
                newAdvice,
                copiedLayers,
                copiedChanges
        );
    }

    /**
     * Returns texts only for a query whose name equals "id.server", and an empty list for any
     * other name.
     */
    public static List idServerTexts(DnsResponse rr) {
        if (!Equality.equivalent(rr.question.name, "id.server")) {
            return EmptyList.INSTANCE;
        }

        ArrayList texts = rr.header.texts();
        ArrayList filtered = new ArrayList<>();
        for (Object element : texts) {
            String text = (String) element;
            // Texts matching InterceptionAnalyzer.shortCodePattern are dropped before the limit is
            // applied.
            if (!InterceptionAnalyzer.shortCodePattern.matches(text)) {
                filtered.add(element);
            }
        }

        // At most 4 texts are kept, each cut at 80 characters.
        Iterable firstTexts = CollectionUtils.take(filtered, 4);
        ArrayList destination = new ArrayList<>(CollectionFactory.sizedFor(firstTexts));
        for (String text : (Iterable<String>) firstTexts) {
            destination.add(TextStyleHolder.truncateWithEllipsis(text, 80));
        }
        return destination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EvidenceReport)) {
            return false;
        }
        EvidenceReport report = (EvidenceReport) other;
        // Compares the ten constructor fields in declaration order and stops at the first
        // mismatch. The mirror fields follow from these fields, so they need no check. severity is
        // compared by reference, which is exact for enum constants.
        return !Equality.equivalent(appName, report.appName)
                ? false
                : (!Equality.equivalent(appVersion, report.appVersion)
                        ? false
                        : (!Equality.equivalent(started, report.started)
                                ? false
                                : (!Equality.equivalent(finished, report.finished)
                                        ? false
                                        : (!Equality.equivalent(facts, report.facts)
                                                ? false
                                                : (severity != report.severity
                                                        ? false
                                                        : (!headline.equals(report.headline)
                                                                ? false
                                                                : (!Equality.equivalent(
                                                                                advice, report.advice
                                                                        )
                                                                        ? false
                                                                        : (!layers.equals(
                                                                                        report.layers
                                                                                )
                                                                                ? false
                                                                                : Equality.equivalent(
                                                                                        changes,
                                                                                        report.changes
                                                                                )))))))));
    }

    @Override
    public final int hashCode() {
        int result = appName.hashCode();

        result = result * 31 + appVersion.hashCode();
        result = result * 31 + started.hashCode();
        result = result * 31 + finished.hashCode();
        result = result * 31 + facts.hashCode();
        result = result * 31 + severity.hashCode();
        result = result * 31 + headline.hashCode();
        // Only advice is guarded, so a null advice adds 0. Every other field is hashed directly.
        result = result * 31 + (advice == null ? 0 : advice.hashCode());
        result = result * 31 + layers.hashCode();
        result = result * 31 + changes.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "EvidenceReport(appName="
                + appName
                + ", appVersion="
                + appVersion
                + ", started="
                + started
                + ", finished="
                + finished
                + ", facts="
                + facts
                + ", severity="
                + severity
                + ", headline="
                + headline
                + ", advice="
                + advice
                + ", layers="
                + layers
                + ", changes="
                + changes
                + ")";
    }
}
