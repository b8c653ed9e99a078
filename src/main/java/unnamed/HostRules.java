package unnamed;

import java.util.List;
import java.util.Locale;

/** Host name rules: a rule matches the host itself and its subdomains; no rules match every host. */
public final class HostRules {
    public static boolean matches(String host, List rules) {
        if (rules.isEmpty()) return true;
        String h = StringUtils.trimEnd(host, '.').toLowerCase(Locale.ROOT);
        for (Object r : rules) {
            String rule = ((String) r).toLowerCase(Locale.ROOT);
            if (h.equals(rule) || h.endsWith("." + rule)) return true;
        }
        return false;
    }
}
