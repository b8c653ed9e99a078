// Stand-in for the string templates and StringBuilder chains Kotlin compiles toString() and "$a$b" into.
package unnamed;

public final class Formatter {
    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** Appends the last value and the closing char: the end of a generated toString(). */
    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
