// Stand-in for androidx.compose.ui.text.input.SetComposingRegionCommand: marks start..end as the composition.
package unnamed;

/**
 * Unlike SetComposingRegionCommand, which compares start and end in equals, this stub compares by
 * identity.
 */
public final class ComposingRegionEdit implements TextEditCommand {
    public final int start;
    public final int end;

    public ComposingRegionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        int s = TextEdits.clamp(Math.min(start, end), buffer), e = TextEdits.clamp(Math.max(start, end), buffer);
        buffer.compositionStart = s == e ? -1 : s;
        buffer.compositionEnd = s == e ? -1 : e;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
