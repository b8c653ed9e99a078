// Stand-in for androidx.compose.foundation.layout.SpacerKt: an empty layout of the size its modifier gives.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SpacerKt {
    private static final IntrinsicMeasurePolicy POLICY = new IntrinsicMeasurePolicy() {
        @Override
        public MeasureResult measure(MeasureScope scope, List list, long c) {
            // Takes the min size, while Compose's Spacer gives 0 on any axis not fixed.
            return scope.layout(MeasureConstraints.minWidth(c), MeasureConstraints.minHeight(c), Collections.emptyMap(), placement -> Unit.INSTANCE);
        }
    };

    public static void Spacer(Scope modifier, Scope2 composer, int changed) {
        Boxes.layout(POLICY, modifier, composer, null);
    }
}
