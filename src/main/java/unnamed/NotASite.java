package unnamed;

/** The text is not a site name. */
public final class NotASite implements SiteResult {
    public static final NotASite INSTANCE = new NotASite();
}
