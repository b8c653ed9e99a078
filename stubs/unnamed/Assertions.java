// Stand-in for kotlin's failure helpers (check, require, error, NoWhenBranchMatchedException, throw null).
package unnamed;

import java.util.NoSuchElementException;

public class Assertions {
    /** Throws as a failed check() does. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        fail(message);
    }

    /** Throws as error(message) does. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void outOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void unreachable() {
        // Throws IllegalStateException, where Kotlin throws NoWhenBranchMatchedException, so a
        // catch of that type misses it.
        throw new IllegalStateException("No when-branch matched.");
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwNull() {
        throw new NullPointerException();
    }
}
