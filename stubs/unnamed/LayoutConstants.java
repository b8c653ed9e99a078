// Stand-in for the text field defaults: the sample text that sizes an empty field, and its measured size.
package unnamed;

public final class LayoutConstants {
    public static final String sampleText = "HHHHHHHHHH";

    /** Size (width << 32 | height) of one line of sample text in style. */
    public static long measureSize(TypeStyle style, Density density, FontResolver fontResolver) {
        return DnsProbeUtil.queryPacked(style, density, fontResolver, sampleText, 1);
    }
}
