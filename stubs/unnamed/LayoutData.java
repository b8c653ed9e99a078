// Stand-in for the RowColumnParentData helpers of Row and Column: a child's weight and fill.
package unnamed;

public final class LayoutData {
    /** The parent data a child's modifiers give, or null. */
    public static Object parentDataOf(Object child) {
        return child instanceof ValueLookup ? ((ValueLookup) child).currentValue() : null;
    }

    public static float weightOf(Object data) {
        return data instanceof WeightModifier.Data ? ((WeightModifier.Data) data).weight : 0f;
    }

    public static boolean fillOf(Object data) {
        return !(data instanceof WeightModifier.Data) || ((WeightModifier.Data) data).fill;
    }
}
