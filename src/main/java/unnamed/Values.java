/*
 * Holds isSet, a null check that is true for any non-null value.
 */
package unnamed;

/** Value checks. */
public final class Values {
    private Values() {
    }

    public static boolean isSet(Object value) {
        return value != null;
    }
}
