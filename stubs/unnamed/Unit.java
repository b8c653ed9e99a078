// Stand-in for kotlin.Unit: the single no-value result.
package unnamed;

public class Unit {
    public static final Unit INSTANCE = new Unit();

    Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
