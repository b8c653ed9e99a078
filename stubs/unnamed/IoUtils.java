// Stand-in for kotlin.io.CloseableKt under the name IoUtils: Closeables's members, reached through this name.
package unnamed;

public abstract class IoUtils extends Closeables {
    private IoUtils() {
    }
}
