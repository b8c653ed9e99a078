package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Edits the set of DNS servers the user confirmed as theirs. */
public final class DnsSetEditor {
    /** The set with the server added first, written the way the settings keep it; a text that is no server leaves it as it was. */
    public static LinkedHashSet insert(String server, Set confirmed) {
        LinkedHashSet out = new LinkedHashSet();
        ResolverRequest parsed = DnsAddressParser.parseServerAddress(server);
        if (parsed != null) out.add(DnsAddressParser.toUrl(parsed));
        out.addAll(confirmed);
        return out;
    }
}
