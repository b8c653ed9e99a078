/*
 * Turns a four-number callback into an autofill event. Each invoke reads four Numbers as the left,
 * top, right and bottom of a Rect. It then tells the AutofillManager held by the owning
 * AutofillBridge that virtual view viewId on the bridge's host view was entered with those bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillEnteredCallback extends LambdaBase implements Function4 {
    public final int viewId;
    public final AutofillBridge owner;

    public AutofillEnteredCallback(AutofillBridge bridge, int i) {
        // 4 is the arity handed to LambdaBase, matching the four-argument invoke.
        super(4);
        this.owner = bridge;
        this.viewId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        int iIntValue3 = ((Number) obj3).intValue();
        int iIntValue4 = ((Number) obj4).intValue();
        AutofillBridge bridge = this.owner;
        ((AutofillManager) bridge.managerHolder.value).notifyViewEntered(bridge.hostView, this.viewId, new Rect(iIntValue, iIntValue2, iIntValue3, iIntValue4));
        return Unit.INSTANCE;
    }
}
