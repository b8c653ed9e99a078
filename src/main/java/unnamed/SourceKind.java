package unnamed;

import java.util.List;

/** Where a history record came from: a dig the user ran, or the background watch. */
public enum SourceKind {
    DIG,
    WATCH;

    public static final List ALL = List.of(values());
}
