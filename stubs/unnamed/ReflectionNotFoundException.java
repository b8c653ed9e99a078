// Stand-in for kotlin.jvm.KotlinReflectionNotSupportedError.
package unnamed;

public final class ReflectionNotFoundException extends Error {
    public ReflectionNotFoundException(String message) {
        super(message);
    }
}
