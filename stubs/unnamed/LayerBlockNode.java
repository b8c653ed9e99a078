// Stand-in for androidx.compose.ui.graphics.BlockGraphicsLayerModifier: places what it wraps in a layer its block sets up.
package unnamed;

public final class LayerBlockNode extends NodeBase implements LayoutModifier {
    public Dispatcher block;

    public LayerBlockNode(Dispatcher block) {
        this.block = block;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, ValueLookup measurable, long constraints) {
        PlaceableItem placeable = measurable.sampleAt(constraints);
        return scope.layout(placeable.width, placeable.height, java.util.Collections.EMPTY_MAP, placement -> {
            placeable.placeDelegatePos(0L, 0f, block);
            return Unit.INSTANCE;
        });
    }
}
