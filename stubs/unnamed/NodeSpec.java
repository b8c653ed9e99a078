// Stand-in for the spec a PlacementNodeElement carries (compared by identity).
package unnamed;

public final class NodeSpec {
}
