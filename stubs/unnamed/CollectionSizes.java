// Stand-in for kotlin.collections.CollectionsKt under the name CollectionSizes: CollectionUtils's members, reached through this name.
package unnamed;

public abstract class CollectionSizes extends CollectionUtils {
    private CollectionSizes() {
    }
}
