/*
 * Adapts a four-argument callback that reports a box as left, top, right and bottom coordinates
 * into a ViewStructure dimension update.
 */
package unnamed;

import android.view.ViewStructure;

public final class AutofillDimensions extends LambdaBase implements Function4 {

    public final ViewStructure structure;

    public AutofillDimensions(ViewStructure viewStructure) {
        super(4);
        this.structure = viewStructure;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int n1 = ((Number) p1).intValue();
        int n2 = ((Number) p2).intValue();
        int n3 = ((Number) p3).intValue();
        int n4 = ((Number) p4).intValue();

        // Width and height are the coordinate differences, and scroll is fixed at 0: (10, 20, 110,
        // 70) sets left 10, top 20, width 100 and height 50.
        structure.setDimens(n1, n2, 0, 0, n3 - n1, n4 - n2);

        return Unit.INSTANCE;
    }
}
