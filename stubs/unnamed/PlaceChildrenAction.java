// Stand-in for the placement lambda of a layout modifier: places the one child at (x, y), mirrored in RTL.
package unnamed;

public final class PlaceChildrenAction implements Dispatcher {
    public final PlaceableItem placeable;
    public final int x;
    public final int y;
    public final int kind;

    public PlaceChildrenAction(PlaceableItem placeable, int x, int y, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Placement placement = (Placement) scope;
        int px = placement.layoutDirection() == LayoutDirection.Rtl ? placement.measuredWidth() - placeable.width - x : x;
        placeable.placeDelegatePos((long) px << 32 | y & 0xFFFFFFFFL, 0f, null);
        return Unit.INSTANCE;
    }
}
