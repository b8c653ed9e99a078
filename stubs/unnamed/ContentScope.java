// Stand-in for androidx.compose.foundation.layout.RowScopeInstance: the receiver of a Row's (or button's) content.
package unnamed;

public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();
}
