// Stand-in for androidx.compose.ui.node.NodeCoordinator: one measured layer of a LayoutNode (a layout modifier, or the inner layer running the measure policy).
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;

public class NodeWrapper extends LayoutCoordinator implements ValueLookup, IntrinsicChild, MeasureScope, LayoutHandle, MeasuredNode, ChainCoordinator {
    public final LayoutNode layoutNode;
    /** The other modifier nodes sitting on this layer (drawn and hit here), outermost first. */
    public final ArrayList<NodeBase> nodes = new ArrayList<>();
    /** Offset in the layer around it (the outer layer: in the parent's inner layer). */
    public long position;
    public boolean placed;
    /** Set up by a graphics-layer node: the layer this layer is drawn in. */
    public Dispatcher layerBlock;
    /** Set while a parent places this layer only to read an alignment line. */
    public boolean placingForAlignment;
    public boolean measuringForAlignment;

    /** The graphics layer this layer is drawn in, when it has one. */
    public LayoutModifier layer;
    /** Set while only this layer moves and its children keep their places. */
    public boolean isDetached;
    /** The layout node whose owner this layer draws for. */
    public final LayoutNode context;

    public NodeWrapper(LayoutNode layoutNode, LayoutModifier modifier) {
        this.layoutNode = layoutNode;
        this.context = layoutNode;
        this.modifier = modifier;
    }

    public NodeWrapper(LayoutNode layoutNode) {
        this(layoutNode, null);
    }

    public NodeWrapper getChild() {
        return wrapped;
    }

    public long getPosition() {
        return position;
    }

    /** The line as this layer's result reports it, else as the layer it wraps does. */
    public int calculateAlignment(AlignmentLine line) {
        Object value = result == null ? null : result.getAlignmentLines().get(line);
        if (value != null) return (Integer) value;
        return wrapped != null ? wrapped.get(line) : Integer.MIN_VALUE;
    }

    @Override
    public int get(AlignmentLine line) {
        int position = calculateAlignment(line);
        return position == Integer.MIN_VALUE || wrapped == null || result.getAlignmentLines().containsKey(line) ? position
                : position + (line instanceof HorizontalAlignmentLine ? (int) wrapped.position : (int) (wrapped.position >> 32));
    }

    /** Places what this layer wraps again at its current position. */
    public void placeChildren() {
        placeDelegatePos(position, 0f, layerBlock);
    }

    public void setClipToBounds(boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
    }

    /** The innermost node on this layer. */
    public NodeBase tail() {
        return modifier != null ? (NodeBase) modifier : nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
    }

    /** The node's outermost layer, or its inner one. */
    public static NodeWrapper resolve(LayoutNode node, boolean outermost) {
        return outermost ? node.outer : node.inner;
    }

    public float density() {
        return layoutNode.density();
    }

    public float getFontScale() {
        return layoutNode.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutNode.layoutDirection;
    }

    /** The node's policy; a node given none stacks its children as a Box does. */
    private IntrinsicMeasurePolicy policy() {
        return layoutNode.measurePolicy != null ? layoutNode.measurePolicy : ContentBridge.STACK;
    }

    @Override
    public PlaceableItem sampleAt(long constraints) {
        measurementConstraints = constraints;
        result = modifier != null ? modifier.measure(this, wrapped, constraints)
                : policy().measure(this, layoutNode.childMeasurables(), constraints);
        setMeasuredSize((long) result.getWidth() << 32 | result.getHeight() & 0xFFFFFFFFL);
        return this;
    }

    @Override
    public int mapFirst(int height) {
        return modifier != null ? modifier.minIntrinsicWidth(this, wrapped, height)
                : policy().minIntrinsicWidth(this, layoutNode.childMeasurables(), height);
    }

    @Override
    public int mapSecond(int height) {
        return modifier != null ? modifier.maxIntrinsicWidth(this, wrapped, height)
                : policy().maxIntrinsicWidth(this, layoutNode.childMeasurables(), height);
    }

    @Override
    public int mapThird(int width) {
        return modifier != null ? modifier.minIntrinsicHeight(this, wrapped, width)
                : policy().minIntrinsicHeight(this, layoutNode.childMeasurables(), width);
    }

    @Override
    public int indexOf(int width) {
        return modifier != null ? modifier.maxIntrinsicHeight(this, wrapped, width)
                : policy().maxIntrinsicHeight(this, layoutNode.childMeasurables(), width);
    }

    public int minWidthFor(int height) {
        return mapFirst(height);
    }

    public int maxWidthFor(int height) {
        return mapSecond(height);
    }

    public int minHeightFor(int width) {
        return mapThird(width);
    }

    public int maxHeightFor(int width) {
        return indexOf(width);
    }

    /** The parent data of the layout node: its parent-data nodes applied innermost first. */
    @Override
    public Object currentValue() {
        Object data = null;
        for (int i = layoutNode.nodes.size() - 1; i >= 0; i--) {
            NodeBase node = layoutNode.nodes.get(i);
            if (node instanceof SegmentTransform) data = ((SegmentTransform) node).transform(data);
        }
        return data;
    }

    @Override
    public void placeDelegatePos(long position, float zIndex, Dispatcher layerBlock) {
        this.position = position;
        this.layerBlock = layerBlock;
        placed = true;
        if (wrapped == null) for (LayoutNode child : layoutNode.children) child.outer.placed = false;
        Placement scope = placementScope();
        result.placeChildren(scope);
        for (NodeBase node : nodes) if (node instanceof PlacementListener) ((PlacementListener) node).update(scope);
        for (NodeBase node : nodes) if (node instanceof FocusAware) ((FocusAware) node).onPlaced(this);
    }

    private Placement placementScope() {
        return new Placement() {
            public LayoutDirection layoutDirection() {
                return layoutNode.layoutDirection;
            }

            public int measuredWidth() {
                return width;
            }

            public float density() {
                return layoutNode.density();
            }

            public float getFontScale() {
                return layoutNode.getFontScale();
            }
        };
    }

    /** Offset of this layer's origin in the root, packed x << 32 | y. */
    public long positionInRoot() {
        int x = (int) (position >> 32), y = (int) position;
        NodeWrapper up = wrappedBy != null ? wrappedBy : layoutNode.parent != null ? layoutNode.parent.inner : null;
        if (up != null) {
            long p = up.positionInRoot();
            x += (int) (p >> 32);
            y += (int) p;
        }
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    public boolean isAttached() {
        return layoutNode.owner != null && placed;
    }

    public long positionOf(long local) {
        long root = positionInRoot();
        return PackedOffset.pack((int) (root >> 32) + PackedOffset.unpackX(local), (int) root + PackedOffset.unpackY(local));
    }

    public Rect boundingBoxOf(LayoutHandle source, boolean clipBounds) {
        long topLeft = positionOf(source, 0L);
        NodeWrapper s = (NodeWrapper) source;
        return new Rect(PackedOffset.unpackX(topLeft), PackedOffset.unpackY(topLeft), PackedOffset.unpackX(topLeft) + s.width, PackedOffset.unpackY(topLeft) + s.height);
    }

    public void updateBlock(Dispatcher layerBlock, boolean forceUpdate) {
        this.layerBlock = layerBlock;
        layoutNode.requestRemeasure();
    }

    /** Draws this layer's draw nodes around what it wraps, at its position. */
    public void draw(Canvas canvas) {
        if (!placed) return;
        int saved = canvas.save();
        canvas.translate((int) (position >> 32), (int) position);
        if (clipToBounds) canvas.clipRect(0, 0, width, height);
        if (layerBlock != null) {
            LayerScope layer = new LayerScope(PackedOffset.pack(width, height));
            layerBlock.invoke(layer);
            layer.applyTo(canvas);
        }
        drawFrom(canvas, 0);
        canvas.restoreToCount(saved);
    }

    private void drawFrom(Canvas canvas, int index) {
        for (int i = index; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof PaintNode) {
                int next = i + 1;
                ((PaintNode) nodes.get(i)).draw(new ContentDrawingScope(canvas, this, () -> drawFrom(canvas, next)));
                return;
            }
        }
        if (wrapped != null) {
            wrapped.draw(canvas);
        } else {
            for (LayoutNode child : layoutNode.children) child.outer.draw(canvas);
        }
    }

    /** Adds the nodes of kind (a NodeBase.kindMask bit) on the layers under local point (x, y), outermost first. */
    public void hitTest(float x, float y, int kind, List<NodeBase> hits) {
        if (!placed) return;
        x -= (int) (position >> 32);
        y -= (int) position;
        if (x < 0 || y < 0 || x >= width || y >= height) return;
        for (NodeBase node : nodes) if ((node.kindMask & kind) != 0) hits.add(node);
        if (wrapped != null) {
            wrapped.hitTest(x, y, kind, hits);
        } else {
            // The topmost child under the point that has a target takes the touch; those below it get none.
            for (int i = layoutNode.children.size() - 1, before = hits.size(); i >= 0 && hits.size() == before; i--) layoutNode.children.get(i).outer.hitTest(x, y, kind, hits);
        }
    }

    // The NodeCoordinator calls of a layout-modifier layer (ModifiedLayoutNode), in terms of this engine.

    public int measureMinWidth(int height) {
        return mapFirst(height);
    }

    public int measureMaxWidth(int height) {
        return mapSecond(height);
    }

    public int measureMinHeight(int width) {
        return mapThird(width);
    }

    public int measureMaxHeight(int width) {
        return indexOf(width);
    }

    public PlaceableItem remeasure(long constraints) {
        return sampleAt(constraints);
    }

    public void prepareMeasure(long constraints) {
        measurementConstraints = constraints;
    }

    public void setMeasuredResult(MeasureResult result) {
        this.result = result;
        setMeasuredSize((long) result.getWidth() << 32 | result.getHeight() & 0xFFFFFFFFL);
    }

    /** Tells the layout-aware nodes of this layer its new size. */
    public void finishMeasure() {
        for (NodeBase node : nodes) if (node instanceof DefaultCallbacks) ((DefaultCallbacks) node).onRemeasured(measuredSize);
    }

    /** The lookahead delegate; layers without a lookahead scope have none. */
    public AlignmentLinesHolder getOverlay() {
        return null;
    }

    /** Layers of this engine measure themselves; only a layout-modifier layer in a lookahead scope makes a delegate. */
    public void ensureOverlay() {
    }

    public MeasureDelegate getLookahead() {
        return (MeasureDelegate) getOverlay();
    }

    @Override
    public MeasureDelegate delegate() {
        return getLookahead();
    }

    public NodeBase getLayoutNode() {
        return tail();
    }

    @Override
    public long mapPosition(long position) {
        return positionOf(position);
    }

    public int getAlignmentLine(AlignmentLine line) {
        return get(line);
    }

    @Override
    public int alignmentValue(AlignmentLine line) {
        return get(line);
    }

    public void drawContent(long position, float zIndex, Dispatcher layerBlock) {
        placeDelegatePos(position, zIndex, layerBlock);
    }

    /** Takes the position without placing the children. */
    public void drawBase(long position, float zIndex, Dispatcher layerBlock) {
        this.position = position;
        this.layerBlock = layerBlock;
        placed = true;
    }

    /** Starts a placement pass: children not placed again in it stay unplaced. */
    public void beginClip() {
        if (wrapped == null) for (LayoutNode child : layoutNode.children) child.outer.placed = false;
    }

    /** Places the children of the measure result. */
    public LayerPainter getLayerPainter() {
        return () -> result.placeChildren(placementScope());
    }

    public interface LayerPainter {
        void draw();
    }

    public void drawBounds(DrawScope scope, DrawParams params) {
        drawWrapped(scope, params);
    }

    public void drawWrapped(DrawScope scope, DrawParams params) {
        draw(scope.getCanvas());
    }

    @Override
    public void drawContents(CanvasHolder canvas, LayerScope parentLayer) {
        draw(canvas.canvas);
    }

    @Override
    public void invalidateLayer() {
        if (layoutNode.owner != null) layoutNode.owner.invalidate();
    }
}
