/*
 * Tree node for a settings row that is visible by default, neither expandable nor selectable, and
 * supplies its own bind.
 */
package unnamed;

public interface ToggleableSetting extends ModifierNode {
    default boolean isVisible() {
        return true;
    }

    default boolean isExpandable() {
        return false;
    }

    default boolean isSelectable() {
        return false;
    }

    void bind(SemanticsConfiguration binder);
}
