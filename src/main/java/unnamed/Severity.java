package unnamed;

import java.util.List;

/** How a finding came out; ordinal order is OK, WARN, BAD, UNKNOWN. */
public enum Severity {
    OK, WARN, BAD, UNKNOWN;

    public static final List ALL = List.of(values());
}
