// Stand-in for kotlin.collections.CollectionsKt under the name CollectionHelpers: CollectionUtils's members, reached through this name.
package unnamed;

public abstract class CollectionHelpers extends CollectionUtils {
    private CollectionHelpers() {
    }
}
