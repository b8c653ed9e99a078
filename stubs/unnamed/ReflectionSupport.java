// Stand-in for kotlin.jvm.internal.Reflection as the delegated state references read it: only its instance is checked.
package unnamed;

public final class ReflectionSupport {
    public static final ReflectionSupport INSTANCE = new ReflectionSupport();
}
