// Stand-in for kotlin.text.StringsKt.take under the name TextUtil.truncate.
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String truncate(String text, int n) {
        return StringUtils.take(text, n);
    }
}
