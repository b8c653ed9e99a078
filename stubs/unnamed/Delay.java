// Stand-in for androidx.compose.foundation.gestures.Modifier.scrollable: drags along an orientation scroll a state.
package unnamed;

public final class Delay {
    /** Drags hand their movement to state (through its dispatchRawDelta, here toPixels), reversed when asked; disabled adds nothing. */
    public static Scope create(ScrollAdapter state, Orientation orientation, boolean enabled, boolean reverse, EventBuffer interactions) {
        // interactions is ignored, so no DragInteraction is emitted, unlike Compose's scrollable;
        // a released drag also stops dead here, with no fling and no nested scroll dispatch.
        return enabled ? new Element(state, orientation, reverse) : Scope.Companion;
    }

    static final class Element extends KeyBase {
        final ScrollAdapter state;
        final Orientation orientation;
        final boolean reverse;

        Element(ScrollAdapter state, Orientation orientation, boolean reverse) {
            this.state = state;
            this.orientation = orientation;
            this.reverse = reverse;
        }

        @Override
        public NodeBase create() {
            Node node = new Node();
            update(node);
            return node;
        }

        @Override
        public void update(NodeBase node) {
            Node n = (Node) node;
            n.state = state;
            n.vertical = orientation == Orientation.Vertical;
            n.reverse = reverse;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Element && ((Element) o).state == state && ((Element) o).orientation == orientation && ((Element) o).reverse == reverse;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + orientation.hashCode();
        }
    }

    static final class Node extends NodeBase implements PointerInputNode {
        ScrollAdapter state;
        boolean vertical;
        boolean reverse;
        private float last = Float.NaN;
        private boolean dragging;

        /** Past the touch slop, each move scrolls by the finger's travel along the axis. */
        @Override
        public void onPointerEvent(PointerEventSnapshot event, int pass, long bounds) {
            if (pass != 1 || event.changes.isEmpty()) return;
            // Only the first pointer is followed, while Compose's drag detection moves on to
            // another pressed pointer when the tracked one lifts.
            PointerInputChange change = event.changes.get(0);
            float at = vertical ? PointerInputChange.y(change.position) : PointerInputChange.x(change.position);
            if (!change.pressed) {
                onCancelPointerInput();
            } else if (Float.isNaN(last)) {
                last = at;
            } else if (dragging || Math.abs(at - last) > 8f * layoutNode.density()) {
                dragging = true;
                state.toPixels(reverse ? at - last : last - at);
                last = at;
                change.consume();
            }
        }

        @Override
        public void onCancelPointerInput() {
            last = Float.NaN;
            dragging = false;
        }
    }
}
