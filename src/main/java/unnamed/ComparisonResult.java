package unnamed;

/** The IPv6 (AAAA) comparison done after the address check. */
public enum ComparisonResult {
    NOT_COMPARED, SAME, FAKE, DIFFERENT_BUT_GENUINE, UNPROVEN, NO_ROUTE
}
