// Stand-in for the selection holder a text field's selection gestures update: the selected range and the handles shown.
package unnamed;

public final class SelectionState {
    /** Packed TextRange. */
    public long selection;
    public HandleMode handleType = HandleMode.None;

    public void setSelection(TextRange range) {
        selection = range.packed;
    }

    public void setHandleType(HandleMode type) {
        handleType = type;
    }

    /**
     * The selection after moving one end to offset (updateHead's low half): the start when
     * isStartHandle, else the end; the adjustment rule may widen it.
     */
    public long adjust(SelectionInput input, long updateHead, boolean isStartHandle, boolean previousCrossed, AdjustmentRule rule, boolean isTouch, Object previousSelection) {
        int offset = Math.max(0, Math.min((int) updateHead, input.text.length()));
        long next = isStartHandle ? TextRange.pack(offset, TextRange.end(selection)) : TextRange.pack(TextRange.start(selection), offset);
        return rule != null ? rule.adjust(input, next) : next;
    }
}
