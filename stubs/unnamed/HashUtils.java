// Stand-in for the hash steps of Kotlin's generated hashCode() under the name HashUtils: Formatter's members, reached through this name.
package unnamed;

public abstract class HashUtils extends Formatter {
    private HashUtils() {
    }
}
