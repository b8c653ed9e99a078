// Stand-in for kotlin.reflect.KProperty.
package unnamed;

public interface ReflectionAware extends Reflectable {
}
