// Stand-in for androidx.compose.foundation.text.selection.SelectionAdjustment: widens a raw selection (to words, paragraphs...).
package unnamed;

public interface AdjustmentRule {
    long adjust(SelectionInput input, long selection);
}
