package unnamed;

/** The text cut the site summary uses; the work is in TextStyleHolder. */
public final class SummaryUtils {
    public static String truncateWithEllipsis(String s, int max) {
        return TextStyleHolder.truncateWithEllipsis(s, max);
    }
}
