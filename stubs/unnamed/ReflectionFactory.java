// Stand-in for kotlin.jvm.internal.ReflectionFactory (no kotlin-reflect).
package unnamed;

public final class ReflectionFactory {
    public static final ReflectionFactory factory = new ReflectionFactory();

    public static KotlinReflection create(Class owner) {
        return new KClassHolder(owner);
    }
}
