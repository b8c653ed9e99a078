// Stand-in for kotlin.jvm.internal.PackageReference: the container of top-level callables.
package unnamed;

public final class TopLevelReflection implements KotlinReflection {
    public final Class jClass;

    public TopLevelReflection(Class jClass) {
        this.jClass = jClass;
    }
}
