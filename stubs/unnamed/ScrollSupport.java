// Stand-in for Modifier.verticalScroll and rememberScrollState: content measured at its full height, shown from the scroll offset, dragged to scroll.
package unnamed;

import java.util.Collections;

/**
 * Unlike Compose, the state is kept with plain remember rather than saved across recreation, a
 * drag reads only the first pointer and scrolls with no fling, nested scroll or overscroll, and no
 * scroll semantics are set.
 */
public final class ScrollSupport {
    public static ScrollState rememberScroll(Scope2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.empty) {
            remembered = new ScrollState();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    /** Modifier.verticalScroll(state). */
    public static Scope scrolling(Scope modifier, ScrollState state) {
        return modifier.then(new Element(state));
    }

    public static final class Element extends KeyBase {
        public final ScrollState state;

        public Element(ScrollState state) {
            this.state = state;
        }

        @Override
        public NodeBase create() {
            Node n = new Node();
            n.state = state;
            state.node = n;
            return n;
        }

        @Override
        public void update(NodeBase node) {
            ((Node) node).state = state;
            state.node = node;
        }

        public boolean equals(Object o) {
            return o instanceof Element && ((Element) o).state == state;
        }

        public int hashCode() {
            return System.identityHashCode(state);
        }
    }

    public static final class Node extends NodeBase implements LayoutModifier, PaintNode, PointerInputNode {
        public ScrollState state;
        private float lastY = Float.NaN;
        private boolean dragging;

        @Override
        public MeasureResult measure(MeasureScope scope, ValueLookup measurable, long c) {
            // As verticalScroll: the content keeps the minimum height (a fillMaxSize screen's background reaches the bottom) and may grow past the maximum.
            PlaceableItem p = measurable.sampleAt(MeasureConstraints.pack(MeasureConstraints.minWidth(c), MeasureConstraints.maxWidth(c), MeasureConstraints.minHeight(c), Integer.MAX_VALUE));
            int height = Math.min(p.height, MeasureConstraints.maxHeight(c));
            height = Math.max(height, MeasureConstraints.minHeight(c));
            state.maxValue = Math.max(0, p.height - height);
            if (state.getValue() > state.maxValue) state.scrollBy(state.maxValue - state.getValue());
            int h = height;
            return scope.layout(p.width, h, Collections.emptyMap(), placement -> {
                p.placeDelegatePos(-(long) state.getValue() & 0xFFFFFFFFL, 0f, null);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(ContentDrawingScope scope) {
            scope.getCanvas().save();
            scope.getCanvas().clipRect(0, 0, DrawScope.x(scope.getSize()), DrawScope.y(scope.getSize()));
            scope.drawContent();
            scope.getCanvas().restore();
        }

        /** A vertical drag scrolls by the finger's movement once it passes the touch slop. */
        @Override
        public void onPointerEvent(PointerEventSnapshot event, int pass, long bounds) {
            if (pass != 1 || event.changes.isEmpty()) return;
            PointerInputChange change = event.changes.get(0);
            float y = PointerInputChange.y(change.position);
            if (!change.pressed) {
                lastY = Float.NaN;
                dragging = false;
            } else if (!change.previousPressed || Float.isNaN(lastY)) {
                lastY = y;
            } else if (dragging || Math.abs(y - lastY) > 8f * (layoutNode != null ? layoutNode.density() : 1f)) {
                dragging = true;
                state.scrollBy(lastY - y);
                lastY = y;
                change.consume();
            }
        }

        @Override
        public void onCancelPointerInput() {
            lastY = Float.NaN;
            dragging = false;
        }
    }
}
