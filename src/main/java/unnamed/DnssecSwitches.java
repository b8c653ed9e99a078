/*
 * Holds a provider list and a list of excluded domains. It also builds the DNS-layer findings for
 * the encrypted-DNS and signature-checking switches, both at OK severity with the given providers
 * and blocking types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DnssecSwitches {
    public static final List FALLBACK_DOMAINS = AppUtils.listOfArray(new String[]{"dnssec-failed.org", "fail01.dnssec.works"});

    public final ArrayList providers;

    public final List excludedDomains;

    public DnssecSwitches(ArrayList providers, ArrayList excludedDomains) {
        this.providers = providers;
        this.excludedDomains = excludedDomains;
    }

    /**
     * Delegates unchanged to dohOffSwitch, so both methods produce identical findings.
     */
    public static final Finding offSwitch(ArrayList providers, Phrase close, BlockType... blockedBy) {
        return dohOffSwitch(providers, close, blockedBy);
    }

    public static final Finding dohOffSwitch(ArrayList providers, Phrase close, BlockType... blockedBy) {
        // The blocking types are collected into a set, so a repeated BlockType counts once.
        return new Finding("doh-off-switch", Layer.DNS, "Browser encrypted DNS", Severity.OK, close, null, providers, null, false, null, ArrayUtils.toSet(blockedBy), null, null, 7072);
    }

    public static final Finding dnssecSwitch(ArrayList providers, Phrase close, BlockType... blockedBy) {
        return new Finding("dnssec", Layer.DNS, "Signature checking", Severity.OK, close, null, providers, null, false, null, ArrayUtils.toSet(blockedBy), null, null, 7072);
    }
}
