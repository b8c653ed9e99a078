// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
package unnamed;

public final class RowPolicies {
    public static RowPolicy rowMeasurePolicy(VerticalSpacing arrangement, VerticalAlignment alignment, Scope2 composer, int changed) {
        // This builds a new policy on each call and ignores composer and changed, while Compose
        // remembers the policy.
        return new RowPolicy(arrangement, alignment);
    }
}
