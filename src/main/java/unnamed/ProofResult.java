package unnamed;

import java.util.List;

/** The proof screen of a dig: a fake answer beside a real one, every probe domain's answer, the dig's log, and whether the shield was on. */
public final class ProofResult implements ProofData {
    public final SpoofInfo header;
    public final List answers;
    public final List details;
    public final boolean shield;

    public ProofResult(SpoofInfo header, List answers, List details, boolean shield) {
        this.header = header;
        this.answers = answers;
        this.details = details;
        this.shield = shield;
    }
}
