/*
 * Layout operation that places at 0 whatever it is given; ZERO is a shared instance.
 */
package unnamed;

public final class ZeroPaddingModifier extends Operation {
    public static final ZeroPaddingModifier ZERO = new ZeroPaddingModifier(0, 0, 3);

    @Override
    public final void layout(ObjectDeque deque, MeasureScope scope, Placement placement, LayoutNode node, ValueLookup measurable) {
        placement.placeAt(0);
    }

    public ZeroPaddingModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
