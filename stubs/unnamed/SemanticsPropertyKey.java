// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey: a named semantics property with its merge policy.
package unnamed;

public final class SemanticsPropertyKey implements ColorToken {
    public final String name;
    public final boolean isImportantForAccessibility;
    public final MergePolicy mergePolicy;

    public SemanticsPropertyKey(String name, boolean isImportantForAccessibility, MergePolicy mergePolicy) {
        this.name = name;
        this.isImportantForAccessibility = isImportantForAccessibility;
        this.mergePolicy = mergePolicy;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
