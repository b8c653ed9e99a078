package unnamed;

import java.util.List;

/** A finished dig: the layers, the overall severity, the headline and advice, and the full report. */
public class DiagnosisResult {
    public final List layers;
    public final Severity verdict;
    public final String title;
    public final String summary;
    public final EvidenceReport report;
    public final Phrase headline;
    public final Phrase advice;

    public DiagnosisResult(List layers, Severity verdict, String title, String summary, EvidenceReport report, Phrase headline, Phrase advice) {
        this.layers = layers;
        this.verdict = verdict;
        this.title = title;
        this.summary = summary;
        this.report = report;
        this.headline = headline;
        this.advice = advice;
    }
}
