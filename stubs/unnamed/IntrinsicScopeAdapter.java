// Stand-in for androidx.compose.ui.layout.IntrinsicsMeasureScope: a MeasureScope over an intrinsic scope.
package unnamed;

public final class IntrinsicScopeAdapter implements MeasureScope {
    public final IntrinsicMeasureScope scope;
    public final LayoutDirection layoutDirection;

    public IntrinsicScopeAdapter(IntrinsicMeasureScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    public float density() {
        return scope.density();
    }

    public float getFontScale() {
        return scope.getFontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
