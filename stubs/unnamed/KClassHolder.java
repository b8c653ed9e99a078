// Stand-in for kotlin.jvm.internal.ClassReference: the Kotlin class of a Java class.
package unnamed;

public final class KClassHolder implements KotlinReflection {
    public final Class jClass;

    public KClassHolder(Class jClass) {
        this.jClass = jClass;
    }

    public static KClassHolder of(Class jClass) {
        return new KClassHolder(jClass);
    }

    public String getSimpleName() {
        return jClass.getSimpleName();
    }

    @Override
    public boolean equals(Object o) {
        // Unlike ClassReference, int and Integer classes are unequal here.
        return o instanceof KClassHolder && ((KClassHolder) o).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
