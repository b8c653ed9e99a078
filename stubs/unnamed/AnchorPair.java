// Stand-in for the handle positioner of a text field: the pair kept in a reference, and what updates the handle anchors.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AnchorPair {
    public final Ref ref = new Ref();
    public final Updater updater;

    public AnchorPair(Updater updater) {
        this.updater = updater;
        ref.state.set(this);
    }

    /** Holds the current pair. */
    public static final class Ref {
        public final AtomicReference<Object> state = new AtomicReference<>();
    }

    /** Recomputes the handle anchors from the value, offset mapping, layout, coordinates and bounds. */
    public interface Updater {
        void update(TextFieldValue value, Converter offsetMapping, LayoutResult layout, SelectionMarker coordinates, Rect bounds, long positionOffset);
    }
}
