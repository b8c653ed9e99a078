/*
 * Typed access to the app's private "settings" SharedPreferences. Getters read the raw strings,
 * drop entries that fail a pattern or parser, and fall back to null, an empty collection or a
 * default when nothing usable is stored. Desk-related values (org, token, open_ticket, provider
 * servers) are returned only while a desk endpoint parses. List values are stored one per line,
 * and each setter writes through a single editor ending in apply, so changes reach memory at once
 * and disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsStore {
    /**
     * The three patterns accept 32 lowercase hex characters, 64 lowercase hex characters, and 1 to
     * 32 ASCII letters, digits or hyphens.
     */
    public static final DomainPredicate MD5_HEX_PATTERN = new DomainPredicate("[0-9a-f]{32}");
    public static final DomainPredicate SHA256_HEX_PATTERN = new DomainPredicate("[0-9a-f]{64}");
    public static final DomainPredicate LABEL_PATTERN = new DomainPredicate("[A-Za-z0-9-]{1,32}");
    public static final StoreKeys KEYS = new StoreKeys();
    /** A stored desk token must have the shape the desk hands out: 64 lowercase hex characters. */
    public static final java.util.function.Predicate<String> TOKEN_PATTERN = SHA256_HEX_PATTERN::matches;
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        context.getClass();
        // Mode 0 is Context.MODE_PRIVATE; using the application context keeps the store from
        // holding on to the context it was given.
        this.prefs = context.getApplicationContext().getSharedPreferences("settings", 0);
    }

    public final boolean getBackgroundCheckups() {
        return this.prefs.getBoolean("background_checkups", false);
    }

    public final Set getConfirmedDns() {
        // Entries that do not parse as a server address are dropped, and converting to a set
        // removes duplicates.
        ArrayList stringList = getStringList("confirmed_dns");
        ArrayList arrayList = new ArrayList();
        for (Object obj : stringList) {
            if (DnsAddressParser.parseServerAddress((String) obj) != null) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.toSet(arrayList);
    }

    public final PeerEndpoint getDesk() {
        String string = this.prefs.getString("desk", null);
        if (string != null) {
            // Stored as three space-separated parts.
            List parts = StringUtils.split(string, new char[]{' '}, 6);
            // The split stops at 6 pieces, but only exactly three parts are accepted: "a b c"
            // gives an endpoint, while "a b" or "a b c d" gives null.
            if (parts.size() == 3) {
                Set set = PairingUrls.pairKeys;
                return PairingUrls.createEndpoint((String) parts.get(0), (String) parts.get(1), (String) parts.get(2));
            }
        }
        return null;
    }

    public final String getDeskOrg() {
        String string = this.prefs.getString("desk_org", null);
        // A blank org, or any org while no desk is stored, reads as null.
        if (string == null || getDesk() == null || StringUtils.isBlank(string)) {
            return null;
        }
        return string;
    }

    public final String getDeskToken() {
        String string = this.prefs.getString("desk_token", null);
        // The token needs a stored desk and must be 64 lowercase hex characters.
        if (string == null || getDesk() == null || !SHA256_HEX_PATTERN.matches(string)) {
            return null;
        }
        return string;
    }

    public final Set getHomeNetworks() {
        ArrayList stringList = getStringList("home_networks");
        ArrayList arrayList = new ArrayList();
        for (Object obj : stringList) {
            // Only entries of 32 lowercase hex characters survive; getOthersNetworks applies the
            // same filter.
            if (MD5_HEX_PATTERN.matches((CharSequence) obj)) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.toSet(arrayList);
    }

    public final Boolean getMobileDataCheck() {
        SharedPreferences sharedPreferences = this.prefs;
        // Returns null when the key was never written, so callers can tell unset from false.
        if (sharedPreferences.contains("mobile_data_check")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("mobile_data_check", false));
        }
        return null;
    }

    public final List getMySites() {
        HostNormalizer hostNormalizer = HostNormalizer.INSTANCE;
        String string = this.prefs.getString("my_sites", "");
        if (string == null) {
            string = "";
        }
        ItemSequence normalized = Sequences.map(new TextSequence(string), host -> HostNormalizer.normalize((String) host));
        // Lines that normalize to null are skipped, and at most 12 sites are returned even though
        // setMySites stores any number.
        return SequenceUtils.toList(SequenceUtils.take(new FilteredSequence(normalized, false, item -> item == null), 12));
    }

    public final Map getNicknames() {
        DomainPredicate domainPredicate = MD5_HEX_PATTERN;
        String string = this.prefs.getString("nicknames", "");
        if (string == null) {
            string = "";
        }
        // Each of the first 32 lines splits at its first tab: "abc", a tab and "Home" give abc
        // mapped to Home, and a line without a tab maps to an empty value. A later line with the
        // same key overwrites the value but keeps the key's first position.
        ItemSequence entries = SequenceUtils.take(Sequences.map(new TextSequence(string), line -> new JsonField(StringUtils.substringBefore((String) line, '\t', (String) line), StringUtils.substringAfter((String) line, '\t', ""))), 32);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            JsonField jsonField = (JsonField) it.next();
            linkedHashMap.put(jsonField.first, jsonField.second);
        }
        return MapUtils.toMap(linkedHashMap);
    }

    public final String getOpenTicket() {
        String string = this.prefs.getString("open_ticket", null);
        // The stored value counts only while a desk is present, and only if it is 1 to 32 letters,
        // digits or hyphens.
        if (string == null || getDesk() == null || !LABEL_PATTERN.matches(string)) {
            return null;
        }
        return string;
    }

    public final Set getOthersNetworks() {
        ArrayList stringList = getStringList("others_networks");
        ArrayList arrayList = new ArrayList();
        for (Object obj : stringList) {
            if (MD5_HEX_PATTERN.matches((CharSequence) obj)) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.toSet(arrayList);
    }

    public final DnsProvider getShieldProvider() {
        String string = this.prefs.getString("shield_provider", null);
        DnsProvider.entries.getClass();
        Object found = null;
        Iterator it = DnsProvider.entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Compares the stored text with each constant's name; a missing key (null) never
            // matches.
            if (Equality.areEqual(((DnsProvider) next).name(), string)) {
                found = next;
                break;
            }
        }
        DnsProvider provider = (DnsProvider) found;
        if (provider == null) {
            // Unknown or missing provider names fall back to this default.
            return DnsProvider.CLOUDFLARE;
        }
        return provider;
    }

    public final CacheHolder getProviderServers() {
        String string = this.prefs.getString("provider_servers", null);
        // Stored servers are ignored while no desk is stored.
        if (string != null && getDesk() == null) {
            string = null;
        }
        if (string == null) {
            return null;
        }
        List lines = StringUtils.lines(string);
        // The first line is passed separately from the remaining lines.
        return ReportUtils.parseResolverConfig((String) CollectionUtils.first(lines), CollectionUtils.tail(lines));
    }

    public final List getShieldSessions() {
        String string = this.prefs.getString("shield_sessions", "");
        if (string == null) {
            string = "";
        }
        // Blank lines (an empty store reads as one) are no session.
        Iterable lines = CollectionUtils.filter(new TextSequence(string), line -> !((String) line).isBlank());
        // Each non-blank line is mapped by SessionEncoder(1), and only the first 400 results are
        // kept.
        return CollectionUtils.take(SequenceUtils.toList(Sequences.map(lines, new SessionEncoder(1))), 400);
    }

    public final ResolverRequest getTestResolver() {
        String string = this.prefs.getString("test_resolver", "");
        if (string == null) {
            string = "";
        }
        // An empty string counts as unset; otherwise the parser decides and may itself return
        // null.
        if (string.length() <= 0) {
            string = null;
        }
        if (string == null) {
            return null;
        }
        return DnsAddressParser.parseServerAddress(string);
    }

    public final Integer getTestTlsPort() {
        Integer valueOf = Integer.valueOf(this.prefs.getInt("test_tls_port", 0));
        int intValue = valueOf.intValue();
        boolean valid = false;
        // 0, the default for a missing key, and anything outside 1..65535 yield null.
        if (1 <= intValue && intValue < 65536) {
            valid = true;
        }
        if (valid) {
            return valueOf;
        }
        return null;
    }

    public final ArrayList getStringList(String key) {
        String string = this.prefs.getString(key, "");
        if (string == null) {
            string = "";
        }
        Iterable lines = StringUtils.lines(string);
        ArrayList arrayList = new ArrayList();
        for (Object line : lines) {
            // Only empty lines are dropped; whitespace-only lines are kept and left to the
            // caller's filters.
            if (((String) line).length() > 0) {
                arrayList.add(line);
            }
        }
        return arrayList;
    }

    public final void setAwaitingGuide(boolean awaiting) {
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("awaiting_guide", awaiting);
        editor.apply();
    }

    public final void setHomeNetworks(LinkedHashSet networks) {
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        DomainPredicate domainPredicate = MD5_HEX_PATTERN;
        // Only the last 32 networks in iteration order are stored, one per line; entries are
        // validated on read, not here.
        editor.putString("home_networks", CollectionUtils.joinToString(CollectionUtils.takeLast(32, CollectionUtils.toList(networks)), "\n", null, null, null, 62));
        editor.apply();
    }

    public final void setMySites(ArrayList sites) {
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        HostNormalizer hostNormalizer = HostNormalizer.INSTANCE;
        // Sites are stored as given, one per line; normalization and the 12-site limit happen in
        // getMySites.
        editor.putString("my_sites", CollectionUtils.joinToString(sites, "\n", null, null, null, 62));
        editor.apply();
    }

    public final void setOthersNetworks(LinkedHashSet networks) {
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        DomainPredicate domainPredicate = MD5_HEX_PATTERN;
        editor.putString("others_networks", CollectionUtils.joinToString(CollectionUtils.takeLast(32, CollectionUtils.toList(networks)), "\n", null, null, null, 62));
        editor.apply();
    }

    public final void setShieldOnSince(long since) {
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("shield_on_since", since);
        editor.apply();
    }

    public final void updateDesk(boolean keepLapsed) {
        String str;
        PeerEndpoint desk = getDesk();
        if (desk != null && keepLapsed) {
            str = desk.fingerprint;
        } else {
            str = null;
        }
        String deskToken = getDeskToken();
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The lapsed pair is saved only when keepLapsed is set and both a parsed desk and a valid
        // token exist; otherwise any earlier lapsed pair is removed.
        if (str != null && deskToken != null) {
            editor.putString("lapsed_desk", str);
            editor.putString("lapsed_desk_token", deskToken);
        } else {
            editor.remove("lapsed_desk");
            editor.remove("lapsed_desk_token");
        }
        // All desk state is removed in the same edit, so the single apply clears it together.
        editor.remove("desk");
        editor.remove("desk_token");
        editor.remove("desk_org");
        editor.remove("provider_servers");
        editor.remove("provider_servers_demo");
        editor.remove("awaiting_guide");
        editor.remove("desk_guide");
        editor.remove("open_ticket");
        editor.apply();
    }

    /** Other names callers use for settings above. */
    public final String getDeskCase() {
        return getOpenTicket();
    }

    public final String current() {
        return getOpenTicket();
    }

    public final Set getKnownNetworks() {
        return getHomeNetworks();
    }

    public final Set getFastResolvers() {
        return getOthersNetworks();
    }

    public final List getRecentSites() {
        return getMySites();
    }

    public final Set getExcludedNames() {
        return getConfirmedDns();
    }
}
