// Stand-in for androidx.compose.material3.TextFieldColors: the 43 text-field colours (text, container, cursor, selection, indicator, icons, label, placeholder, supporting, prefix, suffix).
package unnamed;

/**
 * Unlike the material3 class, which picks a colour for the field's enabled, error and focus state,
 * this stub only holds the colours and chooses none.
 */
public final class TextFieldColors {
    public static final LocalProvider LocalSelectionColors = new LocalProvider(0, () -> new SelectionColors(0xFF6750A4L << 32, 0x666750A4L << 32));
    /** The colours in constructor order; index 10 (the selection colours) is unused. */
    public final long[] values;
    public final SelectionColors selectionColors;

    public TextFieldColors(long focusedText, long unfocusedText, long disabledText, long errorText, long focusedContainer, long unfocusedContainer, long disabledContainer, long errorContainer,
                           long cursor, long errorCursor, SelectionColors selectionColors, long focusedIndicator, long unfocusedIndicator, long disabledIndicator, long errorIndicator,
                           long focusedLeadingIcon, long unfocusedLeadingIcon, long disabledLeadingIcon, long errorLeadingIcon, long focusedTrailingIcon, long unfocusedTrailingIcon, long disabledTrailingIcon, long errorTrailingIcon,
                           long focusedLabel, long unfocusedLabel, long disabledLabel, long errorLabel, long focusedPlaceholder, long unfocusedPlaceholder, long disabledPlaceholder, long errorPlaceholder,
                           long focusedSupporting, long unfocusedSupporting, long disabledSupporting, long errorSupporting, long focusedPrefix, long unfocusedPrefix, long disabledPrefix, long errorPrefix,
                           long focusedSuffix, long unfocusedSuffix, long disabledSuffix, long errorSuffix) {
        this(new long[]{focusedText, unfocusedText, disabledText, errorText, focusedContainer, unfocusedContainer, disabledContainer, errorContainer, cursor, errorCursor, 0L,
                focusedIndicator, unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon,
                focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel, errorLabel,
                focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder, focusedSupporting, unfocusedSupporting, disabledSupporting, errorSupporting,
                focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix}, selectionColors);
    }

    private TextFieldColors(long[] values, SelectionColors selectionColors) {
        this.values = values;
        this.selectionColors = selectionColors;
    }

    public TextFieldColors withSelection(SelectionColors selectionColors) {
        return new TextFieldColors(values, selectionColors);
    }
}
