// Stand-in for kotlin.jvm.internal.Intrinsics under the name Intrinsics: Equality's members, reached through this name.
package unnamed;

public abstract class Intrinsics extends Equality {
    private Intrinsics() {
    }
}
