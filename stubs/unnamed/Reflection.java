// Stand-in for kotlin.jvm.internal.Reflection as the property references read it: only its instance is checked.
package unnamed;

public final class Reflection {
    public static final Reflection INSTANCE = new Reflection();
}
