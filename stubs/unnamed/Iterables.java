// Stand-in for kotlin.collections.CollectionsKt under the name Iterables: CollectionUtils's members, reached through this name.
package unnamed;

public abstract class Iterables extends CollectionUtils {
    private Iterables() {
    }
}
