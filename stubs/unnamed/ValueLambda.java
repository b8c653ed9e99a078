// Stand-in for Kotlin's { value } lambda: a Function0 that returns what it captured.
package unnamed;

public final class ValueLambda implements SocketSupplier {
    public final Object value;

    public ValueLambda(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
