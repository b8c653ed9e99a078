/*
 * A node whose value() always returns the UnitValue singleton.
 */
package unnamed;

public final class ValueProvider extends NodeBase implements ValueSource {
    public DelegatingFunction owner;

    @Override
    public final Object value() {
        return UnitValue.INSTANCE;
    }
}
