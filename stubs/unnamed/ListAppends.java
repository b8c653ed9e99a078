// Stand-in for kotlin.collections.CollectionsKt under the name ListAppends: CollectionUtils's members, reached through this name.
package unnamed;

public abstract class ListAppends extends CollectionUtils {
    private ListAppends() {
    }
}
