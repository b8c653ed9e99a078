// Stand-in for a SemanticsPropertyKey's mergePolicy: how a merged parent combines its value with a child's.
package unnamed;

public interface MergePolicy {
    /** The parent's value if it has one, else the child's. */
    MergePolicy DEFAULT = (parent, child) -> parent != null ? parent : child;
    MergePolicy TEST_TAGS = (parent, child) -> parent;
    MergePolicy CLASS_NAME = (parent, child) -> parent;
    /** Lists are joined, parent first. */
    MergePolicy LISTS = (parent, child) -> {
        if (parent == null) return child;
        java.util.ArrayList<Object> all = new java.util.ArrayList<>((java.util.List<?>) parent);
        if (child != null) all.addAll((java.util.List<?>) child);
        return all;
    };

    Object merge(Object parent, Object child);
}
