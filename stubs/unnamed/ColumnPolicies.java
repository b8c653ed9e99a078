// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (horizontal alignment Start).
package unnamed;

public final class ColumnPolicies {
    public static ColumnMeasurePolicy column(VerticalSpacing arrangement, Scope2 composer, int changed) {
        return columnMeasurePolicy(arrangement, composer, changed);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalSpacing arrangement, Scope2 composer, int changed) {
        // A new policy is built on each call; Compose reuses a shared default or remembers one.
        return new ColumnMeasurePolicy(arrangement);
    }
}
