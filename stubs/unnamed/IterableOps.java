// Stand-in for kotlin.collections.CollectionsKt under the name IterableOps: CollectionUtils's members, reached through this name.
package unnamed;

public abstract class IterableOps extends CollectionUtils {
    private IterableOps() {
    }
}
