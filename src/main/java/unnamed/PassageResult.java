package unnamed;

import java.util.List;

/** A Phrase built from a PassageType, as some callers name it. */
public final class PassageResult extends Phrase {
    public PassageResult(PassageType type, List args) {
        super((ReportMessage) type, args);
    }
}
