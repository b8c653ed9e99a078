package unnamed;

/** How a report went out: plain, signed with a time stamp, or signed only. */
public enum SealMode {
    PLAIN,
    SEALED,
    SIGNED_ONLY
}
