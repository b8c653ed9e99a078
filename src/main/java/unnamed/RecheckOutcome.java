package unnamed;

import java.util.List;

/** What the desk made of the second dig of a ticket. */
public enum RecheckOutcome {
    FIXED,
    REOPENED,
    UNSURE,
    ELSEWHERE;

    public static final List all = List.of(values());
}
