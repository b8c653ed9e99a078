// Stand-in for the owner class Kotlin gives synthetic Java property references.
package unnamed;

public final class SyntheticOwner {
}
