// Stand-in for the default value of the content composition local (no content configuration provided).
package unnamed;

public final class ContentDefaults {
    public static final ContentDefaults DEFAULT = new ContentDefaults();
}
