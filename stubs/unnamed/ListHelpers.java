// Stand-in for kotlin.collections.CollectionsKt under the name ListHelpers: CollectionUtils's members, reached through this name.
package unnamed;

public abstract class ListHelpers extends CollectionUtils {
    private ListHelpers() {
    }
}
