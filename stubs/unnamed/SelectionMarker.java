// Stand-in for the lambda that gives a text field's coordinates to its handle positioner (kind 2).
package unnamed;

public final class SelectionMarker implements SocketSupplier {
    public final int kind;
    public final LayoutHandle coordinates;

    public SelectionMarker(int kind, LayoutHandle coordinates) {
        this.kind = kind;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        return coordinates;
    }
}
