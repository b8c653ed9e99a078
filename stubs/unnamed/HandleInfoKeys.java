// Stand-in for SelectionHandleInfoKey: the semantics key a text handle's info is exposed under.
package unnamed;

public final class HandleInfoKeys {
    public static final SemanticsPropertyKey INFO = new SemanticsPropertyKey("SelectionHandleInfo", false, MergePolicy.DEFAULT);
}
