// Stand-in for kotlin.collections.ArraysKt and listOf/setOf over arrays under the name ArrayHelpers: ArrayUtils's members, reached through this name.
package unnamed;

public abstract class ArrayHelpers extends ArrayUtils {
    private ArrayHelpers() {
    }
}
