package unnamed;

/** The list holds its most sites already. */
public final class Full implements SiteResult {
    public static final Full INSTANCE = new Full();
}
