// Stand-in for androidx.compose.ui.node.LayoutNode: a node of the UI tree with its children, measure policy and modifier chain.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The pointer-input hook: ComposeHostView hands each touch to the nodes that
 * {@link #hitTest} finds under it (kind 16, outermost first); node.coordinator
 * gives each node's bounds (positionInRoot, width, height).
 */
public final class LayoutNode implements Density {
    private static int nextId;
    public final int semanticsId = ++nextId;
    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public IntrinsicMeasurePolicy measurePolicy;
    public Scope modifier = Scope.Companion;
    public Object locals;
    public Object viewConfiguration;
    public int compositeKeyHash;
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public ComposeHostView owner;
    /** Set while the node is kept for reuse but not in the tree. */
    public boolean deactivated;
    /** The root of the lookahead scope this node is in; this engine has none. */
    public LayoutNode lookaheadRoot;
    /** The modifier chain's nodes, outermost first, beside the elements that made them. */
    public final ArrayList<NodeBase> nodes = new ArrayList<>();
    /** The sentinel after the last node of the chain. */
    public final NodeBase tail = new NodeBase();
    private final ArrayList<KeyBase> elements = new ArrayList<>();
    public final NodeWrapper inner = new NodeWrapper(this, null);
    public NodeWrapper outer = inner;
    /** The delegate measuring this node in a lookahead scope; this engine has none. */
    public MeasureDelegate measureDelegate;
    /** Node flags; 0x200 marks an approach-measure layout, which this engine has none of. */
    public int flags;
    private AlignmentLineTracker alignmentTracker;

    public LayoutNode() {
        tail.layoutNode = this;
        tail.coordinator = inner;
    }

    /** The outermost node of the chain (the tail when there are none). */
    public NodeBase head() {
        return nodes.isEmpty() ? tail : nodes.get(0);
    }

    public float density() {
        return density != null ? density.density() : parent != null ? parent.density() : 1f;
    }

    public float getFontScale() {
        return density != null ? density.getFontScale() : parent != null ? parent.getFontScale() : 1f;
    }

    public void setMeasurePolicy(IntrinsicMeasurePolicy policy) {
        measurePolicy = policy;
        requestRemeasure();
    }

    public void setDensity(Density density) {
        this.density = density;
        requestRemeasure();
    }

    public void setLayoutDirection(LayoutDirection direction) {
        layoutDirection = direction;
        requestRemeasure();
    }

    public List childMeasurables() {
        ArrayList<NodeWrapper> list = new ArrayList<>(children.size());
        for (LayoutNode child : children) list.add(child.outer);
        return list;
    }

    public void insertAt(int index, LayoutNode child) {
        children.add(index, child);
        child.parent = this;
        if (owner != null) child.attach(owner);
        requestRemeasure();
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            if (owner != null) child.detach();
            child.parent = null;
        }
        requestRemeasure();
    }

    public void move(int from, int to, int count) {
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            children.add(toIndex, children.remove(fromIndex));
        }
        requestRemeasure();
    }

    public void attach(ComposeHostView owner) {
        this.owner = owner;
        for (NodeBase node : nodes) attachNode(node);
        attachNode(tail);
        for (LayoutNode child : children) child.attach(owner);
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void detach() {
        for (LayoutNode child : children) child.detach();
        for (NodeBase node : nodes) detachNode(node);
        detachNode(tail);
        owner = null;
    }

    private static void attachNode(NodeBase node) {
        node.attached = true;
        node.onAttach();
    }

    private static void detachNode(NodeBase node) {
        if (!node.attached) return;
        node.onDetach();
        node.onReset();
        node.attached = false;
    }

    /** Takes the new chain's elements: an element of the same class at the same place updates the old node. */
    public void setModifier(Scope modifier) {
        if (modifier.equals(this.modifier)) return;
        this.modifier = modifier;
        ArrayList<KeyBase> next = new ArrayList<>();
        modifier.foldIn(null, (acc, element) -> {
            if (element instanceof KeyBase) next.add((KeyBase) element);
            return null;
        });
        ArrayList<NodeBase> old = new ArrayList<>(nodes);
        nodes.clear();
        for (int i = 0; i < next.size(); i++) {
            KeyBase element = next.get(i);
            if (i < elements.size() && elements.get(i).getClass() == element.getClass()) {
                NodeBase node = old.set(i, null);
                if (!elements.get(i).equals(element)) element.update(node);
                nodes.add(node);
            } else {
                nodes.add(element.create());
            }
        }
        elements.clear();
        elements.addAll(next);
        for (NodeBase node : old) if (node != null && owner != null) detachNode(node);
        NodeWrapper c = inner;
        tail.parent = nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
        inner.nodes.clear();
        inner.wrappedBy = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            NodeBase node = nodes.get(i);
            node.layoutNode = this;
            node.parent = i > 0 ? nodes.get(i - 1) : null;
            node.child = i + 1 < nodes.size() ? nodes.get(i + 1) : tail;
            node.kindMask |= 1 | (node instanceof LayoutModifier ? 2 : 0) | (node instanceof PaintNode ? 4 : 0)
                    | (node instanceof ToggleableSetting ? 8 : 0) | (node instanceof PointerInputNode ? 16 : 0)
                    | (node instanceof SegmentTransform ? 64 : 0) | (node instanceof PlacementListener ? 128 : 0);
            node.aggregateChildKindSet = node.kindMask | node.child.aggregateChildKindSet;
            if (node instanceof LayoutModifier) {
                NodeWrapper layer = new NodeWrapper(this, (LayoutModifier) node);
                // A layout node that also draws or takes input does so on its own layer.
                layer.nodes.add(node);
                layer.wrapped = c;
                c.wrappedBy = layer;
                c = layer;
            } else {
                c.nodes.add(0, node);
            }
            node.coordinator = c;
            if (owner != null && !node.attached) attachNode(node);
        }
        outer = c;
        requestRemeasure();
    }

    /** Measures the tree within constraints and places it at the origin. */
    public void measureAndLayout(long constraints) {
        outer.sampleAt(constraints);
        outer.placeDelegatePos(0L, 0f, null);
    }

    public void hitTest(float x, float y, int kind, List<NodeBase> hits) {
        outer.hitTest(x, y, kind, hits);
    }

    public LayoutNode parentNode() {
        return parent;
    }

    public NodeWrapper outerWrapper() {
        return outer;
    }

    public AlignmentLineTracker alignmentTracker() {
        if (alignmentTracker == null) alignmentTracker = new AlignmentLineTracker(this, 0);
        return alignmentTracker;
    }

    public void forEachChild(Callback block) {
        for (LayoutNode child : new ArrayList<>(children)) block.invoke(child);
    }

    /** This engine measures and places in one pass, so a new layout is a new measure. */
    public void requestLayout() {
        requestRemeasure();
    }

    public void requestRemeasure() {
        if (owner != null) {
            owner.requestLayout();
            owner.invalidate();
        }
    }
}
