// Stand-in for androidx.compose.ui.node.LookaheadCapablePlaceable: a placeable with the measure result it was measured to.
package unnamed;

public abstract class LayoutNodeWrapper extends PlaceableItem {
    public MeasureResult result;

    public MeasureResult getMeasureResult() {
        return result;
    }
}
