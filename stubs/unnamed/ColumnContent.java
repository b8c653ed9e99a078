// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance: the receiver of a Column's content.
package unnamed;

/** The build merged this receiver with the semantics keys' holder, so the site sheet's body casts it to SemanticsPropertyKeys. */
public final class ColumnContent extends SemanticsPropertyKeys {
    public static final ColumnContent INSTANCE = new ColumnContent();
}
