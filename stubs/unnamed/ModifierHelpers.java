// Stand-in for androidx.compose.ui.ComposedModifierKt under the name ModifierHelpers: ModifierMaterializer's members, reached through this name.
package unnamed;

public abstract class ModifierHelpers extends ModifierMaterializer {
    private ModifierHelpers() {
    }
}
