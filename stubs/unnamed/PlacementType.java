// Stand-in for how a PlacementNodeElement places its node.
package unnamed;

public enum PlacementType {
    Above, Below
}
