/*
 * Collapses the reason that TypefaceCompatApi29.resolveErrorReason picks from the checkup and the
 * reachability into the coarser CheckupOutcome set.
 */
package unnamed;

/** Turns a checkup and its reachability into an outcome. */
public final class VerdictRules {
    private VerdictRules() {
    }

    public static CheckupOutcome classify(DiagnosisResult checkup, ReachVerdict reach) {
        // Some reasons share an outcome: CLEAN and SHIELDED both count as HONEST, and
        // WIFI_NO_INTERNET and INTERNET_DOWN both become NO_INTERNET; FAKE_SITES maps to LYING and
        // CANT_REACH_ROUTER to ROUTER_DOWN.
        switch (TypefaceCompatApi29.resolveErrorReason(checkup, reach)) {
            case CLEAN:
            case SHIELDED:
                return CheckupOutcome.HONEST;
            case FAKE_SITES:
                return CheckupOutcome.LYING;
            case WORTH_A_LOOK:
                return CheckupOutcome.WORTH_A_LOOK;
            case ENCRYPTED_DNS_BLOCKED:
                return CheckupOutcome.ENCRYPTED_DNS_BLOCKED;
            case NO_CONNECTION:
                return CheckupOutcome.NO_CONNECTION;
            case OTHER_VPN:
                return CheckupOutcome.OTHER_VPN;
            case SIGN_IN_FIRST:
                return CheckupOutcome.SIGN_IN_FIRST;
            case WIFI_NO_INTERNET:
            case INTERNET_DOWN:
                return CheckupOutcome.NO_INTERNET;
            case CANT_REACH_ROUTER:
                return CheckupOutcome.ROUTER_DOWN;
            case DNS_DOWN:
                return CheckupOutcome.DNS_DOWN;
            // Any reason not listed above becomes COULD_NOT_FINISH, so a reason given no case of
            // its own lands here.
            default:
                return CheckupOutcome.COULD_NOT_FINISH;
        }
    }
}
