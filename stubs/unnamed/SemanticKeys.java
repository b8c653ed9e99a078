// Stand-in for the semantics keys the semantics setters write through (traversalIndex).
package unnamed;

public final class SemanticKeys {
    /** SemanticsProperties.TraversalIndex. */
    public static final SemanticsPropertyKey primary = SemanticsProperties.TRAVERSAL_INDEX;
}
