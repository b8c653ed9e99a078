package unnamed;

public interface DefaultCallbacks extends ModifierNode {
    default void onRemeasured(long value) {
    }

    default void onUpdate(LayoutHandle update) {
    }
}
