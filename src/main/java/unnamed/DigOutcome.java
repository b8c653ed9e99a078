/*
 * Bundles the pieces of a finished dig so the view model can take them as one value. Every field
 * is final and set only by the constructor, which checks none for null.
 */
package unnamed;

import java.util.List;

/** Everything a finished dig hands back to the view model. */
public final class DigOutcome {
    public final DiagnosisResult result;
    /**
     * Its type, ChangeSet, is what DigHistory.recordAndDiff returns.
     */
    public final ChangeSet saved;
    public final DigResult digResult;
    public final List userCertificates;
    public final ReachVerdict reach;
    public final boolean knownFailure;
    public final LastCheckInfo lastCheck;

    public DigOutcome(DiagnosisResult result, ChangeSet saved, DigResult digResult, List userCertificates, ReachVerdict reach,
                      boolean knownFailure, LastCheckInfo lastCheck) {
        this.result = result;
        this.saved = saved;
        this.digResult = digResult;
        this.userCertificates = userCertificates;
        this.reach = reach;
        this.knownFailure = knownFailure;
        this.lastCheck = lastCheck;
    }
}
