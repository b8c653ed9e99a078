// Stand-in for Compose's paragraph defaults: unset values and the unspecified line height.
package unnamed;

public final class ParagraphDefaults {
    public static final int unspecified = 0;
    public static final long defaultLineHeight = 0L;
}
