// Stand-in for kotlin.reflect.KCallable.
package unnamed;

public interface Reflectable {
}
