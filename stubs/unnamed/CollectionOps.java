// Stand-in for kotlin.collections.CollectionsKt under the name CollectionOps: CollectionUtils's members, reached through this name.
package unnamed;

public abstract class CollectionOps extends CollectionUtils {
    private CollectionOps() {
    }
}
