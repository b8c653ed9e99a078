// Stand-in for androidx.compose.ui.semantics.SemanticsProperties: the semantics property keys the code sets and reads.
package unnamed;

/**
 * Holds only some of Compose's property keys; others, such as TestTag, StateDescription or
 * HorizontalScrollAxisRange, are absent.
 */
public class SemanticsProperties {
    SemanticsProperties() {
    }

    private static SemanticsPropertyKey key(String name, MergePolicy policy) {
        return new SemanticsPropertyKey(name, true, policy);
    }

    public static final SemanticsPropertyKey CONTENT_DESCRIPTION = key("ContentDescription", MergePolicy.LISTS);
    public static final SemanticsPropertyKey TEXT_CHILDREN = key("Text", MergePolicy.LISTS);
    public static final SemanticsPropertyKey TEXT = key("EditableText", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey ROLE = key("Role", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey CHECKED = key("ToggleableState", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey SELECTED = key("Selected", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey FOCUSED = key("Focused", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey DISABLED = key("Disabled", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey EDITABLE = key("Password", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey MAX_LENGTH = key("MaxTextLength", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey SENSITIVE = key("IsSensitiveData", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey TYPE = key("ContentDataType", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey HINTS = key("ContentType", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey VALUE = key("ContentValue", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey IS_TRAVERSAL_GROUP = key("IsTraversalGroup", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey TRAVERSAL_INDEX = key("TraversalIndex", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey VERTICAL_SCROLL_AXIS_RANGE = key("VerticalScrollAxisRange", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey HEADING = key("Heading", MergePolicy.DEFAULT);
    public static final SemanticsPropertyKey SHAPE = new SemanticsPropertyKey("Shape", false, MergePolicy.DEFAULT);
}
