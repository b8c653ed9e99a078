// Stand-in for kotlin's failure helpers under the name Checks: Assertions's members, reached through this name.
package unnamed;

public abstract class Checks extends Assertions {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }
}
