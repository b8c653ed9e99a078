// Stand-in for androidx.compose.ui.semantics.SemanticsActions: the semantics action keys (values are AccessibilityActions).
package unnamed;

/**
 * Holds only six of Compose's action keys; others, such as Dismiss or PasteText, are absent.
 */
public final class SemanticsActions {
    private SemanticsActions() {
    }

    public static final SemanticsPropertyKey ON_CLICK = new SemanticsPropertyKey("OnClick", true, MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey ON_LONG_CLICK = new SemanticsPropertyKey("OnLongClick", true, MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey REQUEST_FOCUS = new SemanticsPropertyKey("RequestFocus", true, MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey SET_TEXT = new SemanticsPropertyKey("SetText", true, MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey GET_TEXT_LAYOUT_RESULT = new SemanticsPropertyKey("GetTextLayoutResult", true, MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey SCROLL_BY_OFFSET = new SemanticsPropertyKey("ScrollByOffset", true, MergePolicy.DEFAULT);
}
