package unnamed;

import java.util.List;

/** A background checkup's dig; results are its layers. */
public final class Checkup extends DiagnosisResult {
    public final List results;

    public Checkup(DiagnosisResult dig) {
        super(dig.layers, dig.verdict, dig.title, dig.summary, dig.report, dig.headline, dig.advice);
        this.results = dig.layers;
    }
}
