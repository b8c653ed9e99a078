/*
 * Property reference whose get reads the value of its receiver cast to MutableValue. peek returns
 * the same value, and toStateRef returns this instance. The constructor passes all its arguments
 * to BoundPropertyRef.
 */
package unnamed;

public final class DelegatedValue extends BoundPropertyRef implements ReadableProperty {
    @Override
    public final Object peek() {
        return this.get();
    }

    @Override
    public final Reflectable toStateRef() {
        ReflectionSupport.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object get() {
        return ((MutableValue) this.receiver).getValue();
    }

    public DelegatedValue(final Object state, final Class javaClass, final String objectName, final String displayName, final int sourceIndex) {
        super(state, javaClass, objectName, displayName, sourceIndex);
    }
}
