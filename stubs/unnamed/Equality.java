// Stand-in for kotlin.jvm.internal.Intrinsics: equality, comparison and lateinit checks.
package unnamed;

public class Equality {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Throws as reading an unset lateinit property does. */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
