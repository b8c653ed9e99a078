// Stand-in for the placement lambda of Row and Column: each child at its main-axis position, aligned on the cross axis.
package unnamed;

public final class PlaceAction implements Dispatcher {
    public final PlaceableItem[] children;
    public final RowColumnPolicy policy;
    public final int crossSize;
    public final MeasureScope scope;
    public final int[] positions;

    public PlaceAction(PlaceableItem[] children, RowColumnPolicy policy, int crossSize, MeasureScope scope, int[] positions) {
        this.children = children;
        this.policy = policy;
        this.crossSize = crossSize;
        this.scope = scope;
        this.positions = positions;
    }

    @Override
    public Object invoke(Object placement) {
        boolean row = policy instanceof RowPolicy;
        for (int i = 0; i < children.length; i++) {
            PlaceableItem p = children[i];
            int main = positions[i];
            // A column child always gets cross offset 0 here, unlike Compose's Column, which
            // aligns each child by its horizontal alignment.
            int cross = row ? ((RowPolicy) policy).alignment.align(p.height, crossSize) : 0;
            long x = row ? main : cross, y = row ? cross : main;
            if (scope.getLayoutDirection() == LayoutDirection.Rtl) x = ((Placement) placement).measuredWidth() - p.width - x;
            p.placeDelegatePos(x << 32 | y & 0xFFFFFFFFL, 0f, null);
        }
        return Unit.INSTANCE;
    }
}
