// Stand-in for kotlin.io.CloseableKt under the name CloseHelper: Closeables's members, reached through this name.
package unnamed;

public abstract class CloseHelper extends Closeables {
    private CloseHelper() {
    }
}
