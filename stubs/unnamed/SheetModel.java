// Stand-in for androidx.compose.material3.SheetState: where a bottom sheet is, its anchors and the specs it moves with.
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class SheetModel {
    public final Drag drag = new Drag();
    /** The same anchored state, under the name the sheet's effects use. */
    public final Drag anchoredState = drag;
    public SizeElement expandedElement;
    public SizeElement partialElement;
    public SizeElement hiddenElement;
    public final boolean skipPartiallyExpanded;

    public SheetModel(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        drag.anchors.positions.put(SheetPosition.Hidden, 1f);
        drag.anchors.positions.put(SheetPosition.Expanded, 0f);
        if (!skipPartiallyExpanded) drag.anchors.positions.put(SheetPosition.PartiallyExpanded, 0.5f);
    }

    /** Moves to value; the sheet settles there at once. */
    public void moveTo(SheetPosition value) {
        if ((Boolean) drag.confirmValueChange.invoke(value)) {
            drag.currentValue.setValue(value);
        }
    }

    public void show() {
        moveTo(skipPartiallyExpanded ? SheetPosition.Expanded : SheetPosition.PartiallyExpanded);
    }

    /** AnchoredDraggableState of the sheet. */
    public static final class Drag {
        public final MutableState currentValue = ComposeRuntime.mutable(SheetPosition.Hidden);
        /** The value it rests at (the current one: moves settle at once). */
        public final MutableState settled = currentValue;
        public final Anchors anchors = new Anchors();
        public Dispatcher confirmValueChange = v -> Boolean.TRUE;

        public Anchors anchors() {
            return anchors;
        }
    }

    /** DraggableAnchors: each value's position as a fraction of the sheet height hidden. */
    public static final class Anchors {
        public final Map<SheetPosition, Float> positions = new EnumMap<>(SheetPosition.class);
    }
}
