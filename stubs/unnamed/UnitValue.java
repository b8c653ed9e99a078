// Stand-in for kotlin.Unit under the name some callers reach Unit.INSTANCE by; never instantiated.
package unnamed;

public abstract class UnitValue extends Unit {
    private UnitValue() {
    }
}
