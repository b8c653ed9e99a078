/*
 * Holds four colours as longs, fixed at construction: the primary and secondary content colours,
 * and the disabled form of each.
 */
package unnamed;

/** Content colours: primary and secondary, enabled and disabled. */
public final class ContentColors {
    public final long primary;
    public final long secondary;
    public final long disabledPrimary;
    public final long disabledSecondary;

    public ContentColors(long primary, long secondary, long disabledPrimary, long disabledSecondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.disabledPrimary = disabledPrimary;
        this.disabledSecondary = disabledSecondary;
    }
}
