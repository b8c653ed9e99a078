package unnamed;

import java.util.LinkedHashMap;

/** The JSON text helpers under the names the report code uses; the work is in TextStyleHolder. */
public final class JsonStrings {
    public static String toJsonString(String indent, LinkedHashMap map) {
        return TextStyleHolder.toJsonString(indent, map);
    }

    public static String truncateWithEllipsis(String s, int max) {
        return TextStyleHolder.truncateWithEllipsis(s, max);
    }
}
