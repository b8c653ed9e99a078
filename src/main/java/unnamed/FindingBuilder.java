/*
 * Fills in the web check's finding: internet layer, fixed id and title, with the given evidence
 * and headline.
 */
package unnamed;

import java.util.List;

/** Builds the web check's finding. */
public final class FindingBuilder {
    public static Finding build(List evidence, Severity severity, Phrase headline) {
        return new Finding("web", Layer.INTERNET, "Plain web pages", severity, headline, null, evidence, null, false, null, null, null, null, 8160);
    }
}
