// Stand-in for a remembered holder of provided values (rememberProvided): keeps the latest value.
package unnamed;

public final class RememberedCallback {
    public Object value;
}
