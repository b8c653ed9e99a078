// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: where press, focus and drag interactions go.
package unnamed;

public interface InteractionSpec {
    /** Emits an interaction; true when it was taken. */
    default boolean tryEmit(Object interaction) {
        return true;
    }
}
