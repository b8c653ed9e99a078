// Stand-in for kotlin.collections.CollectionsKt under the name CollectionFactory: CollectionUtils's members, reached through this name.
package unnamed;

public abstract class CollectionFactory extends CollectionUtils {
    CollectionFactory() {
    }
}
