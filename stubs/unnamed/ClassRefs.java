// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name ClassRefs.of.
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClassHolder of(Class jClass) {
        return KClassHolder.of(jClass);
    }
}
