// Stand-in for kotlin.jvm.internal.Intrinsics under the name ObjectUtils: Equality's members, reached through this name.
package unnamed;

public abstract class ObjectUtils extends Equality {
    private ObjectUtils() {
    }
}
