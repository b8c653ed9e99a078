// Stand-in for the owner a StateLayerElement's layer belongs to (compared by equals).
package unnamed;

public final class LayerOwner {
}
