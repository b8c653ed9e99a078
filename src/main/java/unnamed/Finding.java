/*
 * Immutable record of one check's result, built either field by field or from Phrase objects. The
 * phrase constructor formats the headline into summary and each passage into details. It replaces
 * absent lists with EmptyList.INSTANCE and an absent signal set with an empty set, so readers
 * never meet null there, and it keeps the raw phrases in headline and passages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** One check's outcome inside a layer: what it found, how bad, and the evidence for it. */
public final class Finding {
    public final String id;
    public final Layer layer;
    public final String title;
    public final Severity severity;
    public final String summary;
    public final List details;
    public final List evidence;
    public final List fakeAddresses;
    public final boolean encryptedDnsBlocked;
    public final List issues;
    public final Set signals;
    public final List advisories;
    public final List techniques;
    public final Phrase headline;
    public final List passages;

    public Finding(String id, Layer layer, String title, Severity severity, String summary, List details, List evidence,
                   List fakeAddresses, boolean encryptedDnsBlocked, List issues, Set signals, List advisories,
                   List techniques, Phrase headline, List passages) {
        this.id = id;
        this.layer = layer;
        this.title = title;
        this.severity = severity;
        this.summary = summary;
        this.details = details;
        this.evidence = evidence;
        this.fakeAddresses = fakeAddresses;
        this.encryptedDnsBlocked = encryptedDnsBlocked;
        this.issues = issues;
        this.signals = signals;
        this.advisories = advisories;
        this.techniques = techniques;
        this.headline = headline;
        this.passages = passages;
    }

    /** Built from phrases: the summary and details are their English text; absent lists are empty. */
    public Finding(String id, Layer layer, String title, Severity severity, Phrase headline, List passages, List evidence,
                   List fakeAddresses, boolean encryptedDnsBlocked, List issues, Set signals, List advisories,
                   List techniques, int defaults) {
        // headline must not be null, since format is called on it here.
        this(id, layer, title, severity, headline.format(), texts(passages), orEmpty(evidence), orEmpty(fakeAddresses),
                encryptedDnsBlocked, orEmpty(issues), signals == null ? Set.of() : signals, orEmpty(advisories),
                orEmpty(techniques), headline, orEmpty(passages));
    }

    /**
     * For null this returns the shared empty list rather than a new one.
     */
    static List orEmpty(List list) {
        return list == null ? EmptyList.INSTANCE : list;
    }

    static List texts(List phrases) {
        ArrayList out = new ArrayList();
        // Every passage must be a Phrase. A null list gives an empty ArrayList, and passages p1,
        // p2 give their formatted texts in the same order.
        for (Object p : orEmpty(phrases)) out.add(((Phrase) p).format());
        return out;
    }
}
