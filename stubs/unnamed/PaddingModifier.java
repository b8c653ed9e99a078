// Stand-in for PaddingElement (Modifier.padding): insets the content by the paddings in dp.
package unnamed;

public final class PaddingModifier extends KeyBase {
    public final ContentPadding padding;

    /** Paddings start, top, end, bottom; a set bit of mask (1, 2, 4, 8 in that order) leaves that side 0. */
    public PaddingModifier(float start, float top, float end, float bottom, int mask) {
        this(new ContentPadding((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    public PaddingModifier(ContentPadding padding) {
        this.padding = padding;
    }

    @Override
    public NodeBase create() {
        PaddingMeasurePolicy node = new PaddingMeasurePolicy();
        node.paddingValues = padding;
        return node;
    }

    @Override
    public void update(NodeBase node) {
        ((PaddingMeasurePolicy) node).paddingValues = padding;
        node.invalidate();
    }

    public boolean equals(Object o) {
        return o instanceof PaddingModifier && ((PaddingModifier) o).padding.equals(padding);
    }

    public int hashCode() {
        return padding.hashCode();
    }
}
