// Stand-in for kotlin's failure helpers under the name Failures: fail throws as first() on an empty list does.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void fail() {
        Assertions.noSuchElement(null);
    }
}
