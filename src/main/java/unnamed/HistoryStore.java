/*
 * Keeps a per-network history of `DigRecord` measurements in one JSON file, cached in memory after
 * the first read. `recordAndDiff` compares a fresh record with the stored records of its network:
 * clean/lying status, DNS servers, DHCP server or IPv6 routers, and network terms. It then inserts
 * the record and persists the list. Stored lists are sorted with `RecordComparator` and capped at
 * 300 entries. Loading drops malformed entries one by one and treats a missing, oversized,
 * unparsable or wrongly tagged file as empty history. Saving writes a temp file and moves it over
 * the old one.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Remembers what we measured, so we can spot the moment something changes. */
public final class HistoryStore implements DigHistory {

    /**
     * The form `loadRecords` requires of each record's `network` field. An entry whose field does
     * not match this pattern is dropped.
     */
    public static final DomainPredicate idPattern = new DomainPredicate("[0-9a-f]{32}");

    /**
     * The history JSON file. `save` writes a sibling named with ".tmp" appended, then moves it
     * here.
     */
    public final File file;
    /**
     * Null until the first `getCache()`. After that it holds the list last loaded or last saved by
     * `addRecord`.
     */
    public List cache;

    public HistoryStore(File file) {
        this.file = file;
    }

    public final synchronized ChangeSet recordAndDiff(DigRecord fresh) {
        List mine = recordsFor(fresh.networkId);
        // Set when the network already has an unshielded DIG record. It feeds the third
        // `ChangeSet` argument.
        boolean hadGoodBefore = false;
        for (Object o : mine) {
            DigRecord r = (DigRecord) o;
            if (r.source == SourceKind.DIG && !r.shieldOn) { hadGoodBefore = true; break; }
        }
        // The flag is true only when the fresh record shows fakes with the shield off and no
        // earlier unshielded DIG look exists, that is, when the first clean look already finds
        // fakes.
        ChangeSet diff = new ChangeSet(
                findStatusChange(fresh), findDnsChange(fresh),
                fresh.hasFakes() && !fresh.shieldOn && !hadGoodBefore,
                findServerChange(fresh), findTermsChange(fresh));
        // Added only after every finder has run, so each finder compares against history without
        // the fresh record. Reversed, the record would become its own "previous".
        addRecord(fresh);
        return diff;
    }

    public final synchronized void addRecord(DigRecord record) {
        // Prepends the record to the cached list, sorts with `RecordComparator(8)` and keeps the
        // first 300. `save` runs before the cache is replaced, so a throwing `save` leaves the old
        // cache in place.
        List updated = CollectionOps.take(CollectionOps.sortedWith(CollectionOps.plus(AppUtils.singletonListOf(record), getCache()),
                new RecordComparator(8)), 300);
        save(updated);
        cache = updated;
    }

    public final synchronized List getCache() {
        List c = cache;
        // Loaded lazily. The result may be a shared empty list constant.
        if (c == null) {
            c = loadRecords();
            cache = c;
        }
        return c;
    }

    public final synchronized ArrayList recordsFor(String networkId) {
        ArrayList matching = new ArrayList();
        // Builds a new list of this network's records in cache order. The cache itself is not
        // handed out.
        for (Object o : getCache()) {
            if (Equality.equal(((DigRecord) o).networkId, networkId)) matching.add(o);
        }
        return matching;
    }

    /** The network's records, newest first, as the checkup and dig callers look them up. */
    public final ArrayList lookup(String networkId) {
        return recordsFor(networkId);
    }

    public final ArrayList lookupSite(String networkId) {
        return recordsFor(networkId);
    }

    /** The network's newest record, or null. */
    public final DigRecord lastFor(String networkId) {
        // The first match in cache order, or null when the network has no records.
        return (DigRecord) CollectionUtils.firstOrNull(recordsFor(networkId));
    }

    /** Stores a checkup's record and returns what it changed. */
    public final ChangeSet save(HistoryEntry entry) {
        // Unlike `save(List)`, this overload goes through `recordAndDiff`. It both computes the
        // changes and persists the record.
        return recordAndDiff(entry.record);
    }

    public final synchronized StatusChange findStatusChange(DigRecord fresh) {
        // Only unshielded DIG records are compared. `prev` is the first such stored record in
        // cache order.
        if (fresh.source != SourceKind.DIG || fresh.shieldOn) return null;
        DigRecord prev = null;
        for (Object o : recordsFor(fresh.networkId)) {
            DigRecord r = (DigRecord) o;
            if (r.source == SourceKind.DIG && !r.shieldOn) { prev = r; break; }
        }
        if (prev == null) return null;
        // If `prev` was clean and the fresh record has fakes, the result is NOW_LYING. If `prev`
        // had fakes and the fresh record is clean, the result is NOW_CLEAN. Any other pairing,
        // such as fakes both times, gives null.
        if (fresh.hasFakes() && prev.isClean())
            return new StatusChange(CleanStatus.NOW_LYING, prev.at);
        if (fresh.isClean() && prev.hasFakes())
            return new StatusChange(CleanStatus.NOW_CLEAN, prev.at);
        return null;
    }

    public final synchronized DnsChange findDnsChange(DigRecord fresh) {
        if (fresh.source != SourceKind.DIG || fresh.dnsServers.isEmpty()) return null;
        List recs = recordsFor(fresh.networkId);
        List dig = new ArrayList();
        for (Object o : recs) {
            DigRecord r = (DigRecord) o;
            if (r.source == SourceKind.DIG && !r.dnsServers.isEmpty()) dig.add(r);
        }
        // The "before" side and its time come from the first stored DIG record that has servers.
        DigRecord prev = (DigRecord) CollectionOps.firstOrNull(dig);
        if (prev == null) return null;
        List known = new ArrayList();
        for (Object o : dig) ListOps.addAll(known, ((DigRecord) o).dnsServers);
        Set seen = CollectionOps.toSet(known);
        if (seen.containsAll(fresh.dnsServers)) return null;
        return new DnsChange(prev.at, prev.dnsServers, fresh.dnsServers);
    }

    /**
     * Makes two checks in turn. A DHCP server change is returned before the IPv6 routers are
     * looked at, so only one kind is reported per record.
     */
    public final synchronized HandoutChange findServerChange(DigRecord fresh) {
        if (fresh.source != SourceKind.DIG) return null;
        List recs = recordsFor(fresh.networkId);
        List dig = new ArrayList();
        for (Object o : recs) if (((DigRecord) o).source == SourceKind.DIG) dig.add(o);
        List withLan = new ArrayList();
        for (Object o : dig) if (((DigRecord) o).dhcpServer != null) withLan.add(o);
        String lan = fresh.dhcpServer;
        // Compares only when the fresh record names a DHCP server and history holds at least one.
        // The change fires when the fresh server matches none of the stored ones.
        if (lan != null && !withLan.isEmpty()) {
            boolean sameLan = false;
            for (Object o : withLan)
                if (Equality.equal(((DigRecord) o).dhcpServer, lan)) { sameLan = true; break; }
            if (!sameLan) {
                // The "before" side is taken from the last matching record in cache order, whereas
                // `findDnsChange` takes the first.
                DigRecord prev = ((DigRecord) CollectionOps.last(withLan));
                List before = prev.dhcpServer == null ? EmptyItems.INSTANCE : AppUtils.singletonListOf(prev.dhcpServer);
                return new HandoutChange(RouteChangeKind.DHCP_SERVER, prev.at,
                        before, AppUtils.singletonListOf(lan));
            }
        }
        List routed = new ArrayList();
        for (Object o : dig) if (!((DigRecord) o).ipv6Routers.isEmpty()) routed.add(o);
        List knownRouters = new ArrayList();
        for (Object o : routed) ListOps.addAll(knownRouters, ((DigRecord) o).ipv6Routers);
        Set seen = CollectionOps.toSet(knownRouters);
        // Same rule as for DNS: a change fires when some fresh router is absent from all stored
        // router lists. The "before" side comes from the last record that has routers.
        if (!fresh.ipv6Routers.isEmpty() && !routed.isEmpty() && !seen.containsAll(fresh.ipv6Routers)) {
            return new HandoutChange(RouteChangeKind.IPV6_ROUTER,
                    ((DigRecord) CollectionOps.last(routed)).at,
                    ((DigRecord) CollectionOps.last(routed)).ipv6Routers, fresh.ipv6Routers);
        }
        return null;
    }

    public final synchronized List findTermsChange(DigRecord fresh) {
        NetworkTerms now = fresh.terms;
        // A record without terms, or one that is not a DIG, yields an empty list rather than null.
        if (now == null) return EmptyItems.INSTANCE;
        if (fresh.source != SourceKind.DIG) return EmptyItems.INSTANCE;
        List recs = recordsFor(fresh.networkId);
        List dig = new ArrayList();
        for (Object o : recs) if (((DigRecord) o).source == SourceKind.DIG) dig.add(o);
        ArrayList observed = new ArrayList();
        // Pairs each stored DIG record that has terms with its timestamp in a `JsonField`. The
        // pairs are compared against the fresh terms.
        for (Object o : dig) {
            DigRecord r = (DigRecord) o;
            NetworkTerms v = r.terms;
            JsonField jf = (v != null) ? new JsonField(r.at, v) : null;
            if (jf != null) observed.add(jf);
        }
        Set emptySet = EmptySet.INSTANCE;
        return TermsDiffer.diffNetworkProperties(observed, now);
    }

    // ---- storage ---------------------------------------------------------------

    public final List loadRecords() {
        // A missing path, a non-regular file or a file over 2 MiB (2,097,152 bytes) counts as
        // empty history without being read.
        if (!file.isFile() || file.length() > 2L * 1024 * 1024) return EmptyItems.INSTANCE;
        Object parsed = null;
        try {
            String text = TextFiles.readText(file);
            JsonParser p = new JsonParser(text);
            Object value = p.parseValue();
            p.skipWhitespace();
            // The whole text must be one JSON value plus whitespace. Trailing content is handled
            // like any other format error.
            if (p.offset != text.length()) throw new JsonFormatException("trailing text at " + p.offset);
            parsed = value;
        } catch (IOException e) {
            // Read and parse failures both give empty history. The next `addRecord` then writes a
            // file holding only its new record.
            return EmptyItems.INSTANCE;
        } catch (JsonFormatException e) {
            return EmptyItems.INSTANCE;
        }
        if (!(parsed instanceof Map)) return EmptyItems.INSTANCE;
        Map root = (Map) parsed;
        // A missing or different format tag also gives empty history.
        if (!Equality.areEqual(root.get("format"), "dig-history/1")) return EmptyList.INSTANCE;

        Object rawList = root.get("records");
        List entries = null;
        if (rawList instanceof List) entries = (List) rawList;
        // A missing or non-list `records` value is treated as no records.
        if (entries == null) entries = EmptyItems.INSTANCE;
        List out = new ArrayList();
        // A record that does not fit the shape is dropped on its own; the rest survive.
        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            DigRecord rec = null;
            Object item = it.next();
            Map m = null;
            if (item instanceof Map) m = (Map) item;
            // Any `break parse` leaves `rec` null, which skips just this entry.
            parse:
            if (m != null) {
                Instant at;
                try {
                    Object raw = m.get("at");
                    String atStr = null;
                    if (raw instanceof String) atStr = (String) raw;
                    if (atStr == null) break parse;
                    // Expects the text `Instant.toString()` produces, which is what `save` writes.
                    at = Instant.parse(atStr);
                } catch (DateTimeParseException e) {
                    break parse;
                }

                Object rawNet = m.get("network");
                String net = null;
                if (rawNet instanceof String) net = (String) rawNet;
                if (net == null || !idPattern.matches(net)) break parse;

                Severity sev = null;
                for (Iterator i = Severity.ALL.iterator(); i.hasNext();) {
                    Object s = i.next();
                    // Matched by enum name against the stored string. An unknown or missing name
                    // drops the record, and the same holds for `source` below.
                    if (Equality.equal(((Severity) s).name(), m.get("severity"))) { sev = (Severity) s; break; }
                }
                if (sev == null) break parse;
                SourceKind src = null;
                for (Iterator i = SourceKind.ALL.iterator(); i.hasNext();) {
                    Object s = i.next();
                    if (Equality.equal(((SourceKind) s).name(), m.get("source"))) { src = (SourceKind) s; break; }
                }
                if (src == null) break parse;

                List rawFakes = null;
                Object rawFakes0 = m.get("fakes");
                if (rawFakes0 instanceof List) rawFakes = (List) rawFakes0;
                if (rawFakes == null) rawFakes = EmptyItems.INSTANCE;
                ArrayList fakes = new ArrayList();
                // Only the first 32 entries are read. Entries lacking a string name or a string
                // address are skipped on their own. Names are cut to 253 characters and addresses
                // to 64.
                for (Object fv : CollectionOps.take(rawFakes, 32)) {
                    Map fm = null;
                    if (fv instanceof Map) fm = (Map) fv;
                    NamedAddress na = null;
                    if (fm != null) {
                        Object nm = fm.get("name");
                        String name = (nm instanceof String) ? (String) nm : null;
                        if (name != null) {
                            Object ip = fm.get("address");
                            String address = (ip instanceof String) ? (String) ip : null;
                            if (address != null) na = new NamedAddress(
                                    TextStyleHolder.truncateWithEllipsis(name, 253),
                                    TextStyleHolder.truncateWithEllipsis(address, 64));
                        }
                    }
                    if (na != null) fakes.add(na);
                }
                Object lb = m.get("label");
                // A non-string or missing label becomes "" and is cut to 80 characters. The
                // headline likewise becomes "" and is cut to 600.
                String label = TextStyleHolder.truncateWithEllipsis((lb instanceof String) ? (String) lb : "", 80);
                Object hd = m.get("headline");
                String headline = TextStyleHolder.truncateWithEllipsis((hd instanceof String) ? (String) hd : "", 600);

                // Only a JSON true turns the shield on. Any other value reads as off.
                boolean shield = Equality.equal(m.get("shield"), Boolean.TRUE);
                ArrayList dns = sanitizeStrings(m.get("dns"));
                Object da = m.get("dhcp");
                String dhcp = (da instanceof String) ? (String) da : null;
                if (dhcp != null) dhcp = TextStyleHolder.truncateWithEllipsis(dhcp, 64);
                ArrayList v6 = sanitizeStrings(m.get("routers6"));

                IntRange defaults = NetworkTerms.DEFAULT;
                Object tval = m.get("terms");
                Map tm = null;
                if (tval instanceof Map) tm = (Map) tval;
                NetworkTerms terms;
                if (tm != null) {
                    SecurityType sc = null;
                    for (Iterator i = SecurityType.ALL.iterator(); i.hasNext();) {
                        Object s = i.next();
                        // An unknown security name leaves `sc` null instead of dropping the
                        // record.
                        if (Equality.equal(((SecurityType) s).name(), tm.get("security"))) {
                            sc = (SecurityType) s; break;
                        }
                    }
                    Object px = tm.get("proxy");
                    String proxy = (px instanceof String) ? (String) px : null;
                    Object searchVal = tm.get("search");
                    List rawSearch = null;
                    if (searchVal instanceof List) rawSearch = (List) searchVal;
                    ArrayList search = null;
                    // A missing `search` stays null, unlike a present list, which becomes a
                    // possibly empty list of only its string items.
                    if (rawSearch != null) {
                        search = new ArrayList();
                        for (Iterator i = rawSearch.iterator(); i.hasNext();) {
                            Object sv = i.next();
                            if (sv instanceof String) search.add((String) sv);
                        }
                    }
                    Object msv = tm.get("mtu");
                    // Any JSON number is truncated by `intValue`, so 1500.7 reads as 1500.
                    Integer mtu = (msv instanceof Number) ? Integer.valueOf(((Number) msv).intValue()) : null;
                    NetworkTerms t = TermsFactory.create(sc, proxy, search, mtu);
                    // Terms that come out empty are stored as null, just like absent terms, so
                    // `findTermsChange` skips them.
                    if (t.isEmpty()) { terms = null; } else { terms = t; }
                } else {
                    terms = null;
                }
                rec = new DigRecord(at, net, label, sev, headline, fakes, shield, src, dns, dhcp, v6, terms);
            }
            if (rec != null) out.add(rec);
        }
        // Loaded records are ordered with `RecordComparator(9)` and capped at 300.
        return CollectionOps.take(CollectionOps.sortedWith(out, new RecordComparator(9)), 300);
    }

    public final void save(List records) {
        try {
            JsonField format = new JsonField("format", "dig-history/1");
            // Each key written here is the one `loadRecords` reads back. Renaming a key on one
            // side requires renaming it on the other.
            ArrayList encoded = new ArrayList(IterableOps.sizeHint(records));
            for (Object o : records) {
                DigRecord r = (DigRecord) o;
                ArrayList fakes = new ArrayList(IterableOps.sizeHint(r.fakes));
                for (Object fo : r.fakes) {
                    NamedAddress f = (NamedAddress) fo;
                    fakes.add(MapOps.mapOf(
                            new JsonField("name", f.name),
                            new JsonField("address", f.address)));
                }
                Object terms = null;
                NetworkTerms t = r.terms;
                if (t != null) {
                    // Security is written by enum name, or null when unset.
                    terms = MapOps.mapOf(new JsonField("security", (t.security == null) ? null : t.security.name()),
                            new JsonField("proxy", t.proxy),
                            new JsonField("search", t.searchDomains),
                            new JsonField("mtu", t.mtu));
                }
                encoded.add(MapOps.mapOf(new JsonField("at", r.at.toString()),
                        new JsonField("network", r.networkId),
                        new JsonField("label", r.networkLabel),
                        new JsonField("severity", r.severity.name()),
                        new JsonField("headline", r.headline),
                        new JsonField("fakes", fakes),
                        new JsonField("shield", r.shieldOn),
                        new JsonField("source", r.source.name()),
                        new JsonField("dns", r.dnsServers),
                        new JsonField("dhcp", r.dhcpServer),
                        new JsonField("routers6", r.ipv6Routers),
                        new JsonField("terms", terms)));
            }
            // Pretty-printed with a two-space indent.
            String json = TextStyleHolder.toJsonString("  ", MapOps.mapOf(format, new JsonField("records", encoded)));
            // Write to a temp file, then swap it in, so a crash mid-write leaves the
            // previous history intact.
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            // The temp file sits in the same directory, so the move stays on one filesystem.
            File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            TextFiles.writeText(tmp, json);
            // `ATOMIC_MOVE` makes `Files.move` throw if the filesystem cannot swap atomically.
            // That error, like any other, escapes unchecked through `sneakyThrow`.
            Files.move(tmp.toPath(), file.toPath(),
                    StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Pull only real strings out of an untrusted list, and cap both sizes. */
    public static ArrayList sanitizeStrings(Object value) {
        // Example: [1, "a", null, "b"] gives ["a", "b"]. Non-strings are skipped before the cap of
        // 8 applies, and each kept string is cut to 64 characters.
        List raw = null;
        if (value instanceof List) raw = (List) value;
        if (raw == null) raw = EmptyItems.INSTANCE;
        List strings = new ArrayList();
        for (Object item : raw) if (item instanceof String) strings.add((String) item);
        List capped = CollectionOps.take(strings, 8);
        ArrayList out = new ArrayList(IterableOps.sizeHint(capped));
        for (Object s : capped) out.add(TextStyleHolder.truncateWithEllipsis((String) s, 64));
        return out;
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The `RuntimeException` return type only lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
