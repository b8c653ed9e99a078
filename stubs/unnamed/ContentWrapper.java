// Stand-in for androidx.compose.ui.ComposedModifier: a modifier whose elements are made by composable content when materialized.
package unnamed;

public class ContentWrapper implements Scope {
    /** (Modifier.Companion, composer, changed) -> the modifier it stands for. */
    public final ContentFunction content;

    public ContentWrapper(ContentFunction content) {
        this.content = content;
    }
}
