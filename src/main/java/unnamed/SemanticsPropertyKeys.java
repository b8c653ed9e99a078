/*
 * Creates two semantics property keys in the static block, each with its own name, boolean flag
 * and merge policy; only accessibilityClassName sets the flag to true.
 */
package unnamed;

public abstract class SemanticsPropertyKeys {

    static {
        testTagsAsResourceId = new SemanticsPropertyKey("TestTagsAsResourceId", false, MergePolicy.TEST_TAGS);
        MergePolicy classNamePolicy = MergePolicy.CLASS_NAME;
        accessibilityClassName = new SemanticsPropertyKey("AccessibilityClassName", true, classNamePolicy);
    }

    public static final SemanticsPropertyKey testTagsAsResourceId;

    public static final SemanticsPropertyKey accessibilityClassName;
}
