// Stand-in for the layout defaults the screens use: the activity content's layout params and Row's height(IntrinsicSize.Min).
package unnamed;

import android.view.ViewGroup;
import java.util.Collections;

public final class LayoutDefaults {
    /** ComponentActivity.setContent's params: wrap content both ways. */
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public static final LayoutDefaults DEFAULT = new LayoutDefaults();

    /** Modifier.height(IntrinsicSize.Min): the content's minimum intrinsic height for the width it gets. */
    public static Scope rowModifier() {
        return Scope.Companion.then(new MinHeight());
    }

    public static final class MinHeight extends KeyBase {
        @Override
        public NodeBase create() {
            return new Node();
        }

        @Override
        public void update(NodeBase node) {
        }

        public boolean equals(Object o) {
            return o instanceof MinHeight;
        }

        public int hashCode() {
            return 1;
        }
    }

    public static final class Node extends NodeBase implements LayoutModifier {
        @Override
        public MeasureResult measure(MeasureScope scope, ValueLookup measurable, long c) {
            int h = MeasureConstraints.constrainHeight(measurable.mapThird(MeasureConstraints.maxWidth(c)), c);
            PlaceableItem p = measurable.sampleAt(MeasureConstraints.pack(MeasureConstraints.minWidth(c), MeasureConstraints.maxWidth(c), h, h));
            return scope.layout(p.width, p.height, Collections.emptyMap(), new PlaceChildrenAction(p, 0, 0, 0));
        }
    }
}
