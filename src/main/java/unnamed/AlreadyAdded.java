package unnamed;

/** The site is on the list already. */
public final class AlreadyAdded implements SiteResult {
    public static final AlreadyAdded INSTANCE = new AlreadyAdded();
}
