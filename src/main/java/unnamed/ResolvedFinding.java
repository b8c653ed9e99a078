package unnamed;

import java.util.List;
import java.util.Set;

/** A finding as the state keeps it for the screens. */
public final class ResolvedFinding {
    public final String title;
    public final String summary;
    public final Severity severity;
    public final String id;
    public final List evidence;
    public final Set signals;
    public final List advisories;
    public final Phrase headline;
    public final List details;
    /** The details as phrases, for the screens to word in the user's language. */
    public final List passages;

    public ResolvedFinding(String title, String summary, Severity severity, String id, List evidence, Set signals, List advisories,
                           Phrase headline, List details, List passages) {
        this.title = title;
        this.summary = summary;
        this.severity = severity;
        this.id = id;
        this.evidence = evidence;
        this.signals = signals;
        this.advisories = advisories;
        this.headline = headline;
        this.details = details;
        this.passages = passages;
    }
}
