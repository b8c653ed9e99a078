/*
 * Event that records a layer starting; two events are equal only when they hold the very same
 * layer object.
 */
package unnamed;

public final class LayerStarted implements LayerEvent {
    public final Layer layer;

    public LayerStarted(Layer layer) {
        // Throws on a null layer, so hashCode can rely on it.
        layer.getClass();
        this.layer = layer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayerStarted)) {
            return false;
        }
        LayerStarted layerStarted = (LayerStarted) other;
        return this.layer == layerStarted.layer;
    }

    @Override
    public final int hashCode() {
        // Agrees with the identity check in equals, because one object always gives the same hash.
        return this.layer.hashCode();
    }

    @Override
    public final String toString() {
        return "LayerStarted(layer=" + this.layer + ")";
    }
}
