// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment: widens a raw selection (to words, paragraphs...).
package unnamed;

public interface AdjustmentRule {
    /** SelectionAdjustment.None: the raw selection. */
    AdjustmentRule NONE = (input, selection) -> selection;

    long adjust(SelectionInput input, long selection);
}
