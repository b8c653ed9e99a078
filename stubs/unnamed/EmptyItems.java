// Stand-in for kotlin.collections.EmptyList under the name EmptyItems: EmptyList's members, reached through this name.
package unnamed;

public abstract class EmptyItems extends EmptyList {
    private EmptyItems() {
    }
}
