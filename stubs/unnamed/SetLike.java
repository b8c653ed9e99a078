// Stand-in for kotlin.jvm.internal.markers.KMutableSet: marks a Kotlin mutable set.
package unnamed;

public interface SetLike {
}
