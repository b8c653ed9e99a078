// Stand-in for kotlin.collections.CollectionsKt under the name ListOps: CollectionUtils's members, reached through this name.
package unnamed;

public abstract class ListOps extends CollectionUtils {
    private ListOps() {
    }
}
