// Stand-in for an immutable Boolean State (a State that never changes).
package unnamed;

public final class FlagState implements ValueSource2 {
    public final boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
