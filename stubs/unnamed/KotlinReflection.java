// Stand-in for kotlin.jvm.internal.KDeclarationContainer: where a callable is declared.
package unnamed;

public interface KotlinReflection {
}
