/*
 * A ValueHolder pairing any value with a ValueSource, both fixed at construction.
 */
package unnamed;

public final class ValueWithSource extends ValueHolder {
    public final Object value;
    public final ValueSource source;

    public ValueWithSource(Object value, ValueSource source) {
        this.value = value;
        this.source = source;
    }
}
