// Stand-in for the list scroll capture builds of the scrollable semantics nodes it may capture.
package unnamed;

import java.util.ArrayList;

public final class CandidateCollector {
    public final ArrayList<ScrollCaptureCandidate> candidates = new ArrayList<>();

    public final void add(ScrollCaptureCandidate candidate) {
        candidates.add(candidate);
    }
}
