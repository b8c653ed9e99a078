// Stand-in for kotlin.text.StringsKt: the String and CharSequence helpers as called.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StringUtils {
    public static CharSequence strip(CharSequence text) {
        return trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** trim(vararg chars): drops the given chars from both ends. */
    public static String trim(String text, char... chars) {
        int start = 0;
        int end = text.length();
        while (start < end && indexOf(chars, text.charAt(start)) >= 0) {
            start++;
        }
        while (end > start && indexOf(chars, text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(start, end);
    }

    public static String trimEnd(String text, char... chars) {
        int end = text.length();
        while (end > 0 && indexOf(chars, text.charAt(end - 1)) >= 0) {
            end--;
        }
        return text.substring(0, end);
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(text, other.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static String take(String text, int n) {
        if (n < 0) {
            Requirements.fail("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    public static String replaceChar(String text, char delimiter, String missing) {
        return substringBefore(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        int i = text.indexOf(delimiter);
        return i == -1 ? missing : text.substring(0, i);
    }

    public static String substringBefore(String text, String delimiter, String missing) {
        int i = text.indexOf(delimiter);
        return i == -1 ? missing : text.substring(0, i);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        int i = text.indexOf(delimiter);
        return i == -1 ? missing : text.substring(i + 1);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        int i = text.indexOf(delimiter);
        return i == -1 ? missing : text.substring(i + delimiter.length());
    }

    public static String removeSurrounding(String text, String prefix, String suffix) {
        if (text.length() >= prefix.length() + suffix.length() && text.startsWith(prefix) && text.endsWith(suffix)) {
            return text.substring(prefix.length(), text.length() - suffix.length());
        }
        return text;
    }

    /** split(vararg delimiters): the parts between any of the chars, empty parts kept. */
    public static List split(CharSequence text, char[] delimiters, int mask) {
        ArrayList parts = new ArrayList();
        String s = text.toString();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (indexOf(delimiters, s.charAt(i)) >= 0) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    public static List split(CharSequence text, String[] delimiters) {
        ArrayList parts = new ArrayList();
        String s = text.toString();
        int start = 0;
        int i = 0;
        while (i < s.length()) {
            String found = null;
            for (String d : delimiters) {
                // Empty delimiters are skipped here, so splitting "ab" on "" gives ["ab"];
                // Kotlin's split matches an empty delimiter at every index and gives ["", "a",
                // "b", ""].
                if (!d.isEmpty() && s.startsWith(d, i)) {
                    found = d;
                    break;
                }
            }
            if (found == null) {
                i++;
            } else {
                parts.add(s.substring(start, i));
                i += found.length();
                start = i;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    /** lines(): split at \r\n, \n or \r. */
    public static List lines(CharSequence text) {
        return split(text, new String[]{"\r\n", "\n", "\r"});
    }

    public static int indexOf(CharSequence text, String needle, int startIndex, boolean ignoreCase, int mask) {
        String s = text.toString();
        if (!ignoreCase) {
            return s.indexOf(needle, startIndex);
        }
        for (int i = Math.max(startIndex, 0); i + needle.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, needle, 0, needle.length())) {
                return i;
            }
        }
        return -1;
    }

    public static boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, offset, other, otherOffset, length);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int i;
        // An empty oldValue leaves text unchanged in this stub, while Kotlin's replace inserts
        // newValue at every position, so "ab".replace("", "-") gives "-a-b-" there.
        while (!oldValue.isEmpty() && (i = indexOf(text, oldValue, start, ignoreCase, 0)) >= 0) {
            sb.append(text, start, i).append(newValue);
            start = i + oldValue.length();
        }
        return sb.append(text.substring(start)).toString();
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static Integer toIntOrNull(String text, int radix) {
        try {
            return Integer.valueOf(Integer.parseInt(text, CharUtils.checkRadix(radix)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(Long.parseLong(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether text has the syntax Kotlin's toDoubleOrNull accepts. */
    public static boolean isDouble(String text) {
        return text.matches("[\\x00-\\x20]*[+-]?(NaN|Infinity|((\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)|(0[xX][0-9a-fA-F]*\\.?[0-9a-fA-F]*[pP][+-]?\\d+))[\\x00-\\x20]*");
    }

    /** Drops a leading "scheme://". */
    public static String stripScheme(String host) {
        int i = host.indexOf("://");
        return i < 0 ? host : host.substring(i + 3);
    }

    /** Whether message contains any of the texts. */
    public static boolean matchesAny(String message, Collection texts) {
        for (Object text : texts) {
            if (message.contains(String.valueOf(text))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    private static int indexOf(char[] chars, char c) {
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == c) {
                return i;
            }
        }
        return -1;
    }
}
