// Stand-in for kotlin.io.CloseableKt under the name CloseableUtils: Closeables's members, reached through this name.
package unnamed;

public abstract class CloseableUtils extends Closeables {
    private CloseableUtils() {
    }
}
