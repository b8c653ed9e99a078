// Stand-in for the string templates, StringBuilder chains, hash steps ((hash + field hash) * multiplier) and grouped stringResource calls that Kotlin compiles toString(), "$a$b", hashCode() and inlined stringResource into.
package unnamed;

import android.content.Context;

public class Formatter {
    Formatter() {
    }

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

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** stringResource(id) inside a replace group with the given key. */
    public static String groupedString(Scope2 composer, int key, int id, Scope2 sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = ((Context) composer.consume(LocalKeys.LOCAL_CONTEXT)).getResources().getString(id);
        composer.endGroup(false);
        return text;
    }
}
