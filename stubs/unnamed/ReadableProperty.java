// Stand-in for kotlin.reflect.KProperty0: a property read with no argument.
package unnamed;

public interface ReadableProperty extends ReflectionAware {
    Object get();

    Object peek();
}
