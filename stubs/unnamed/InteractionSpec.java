// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: where press, focus and drag interactions go.
package unnamed;

public interface InteractionSpec {
    /** Emits an interaction; true when it was taken. */
    default boolean tryEmit(Object interaction) {
        return true;
    }

    /** collectIsFocusedAsState: a remembered state, true while a focus interaction is held (the stand-ins emit none). */
    static MutableState collectIsFocusedAsState(InteractionSpec source, Scope2 composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == EmptyMarker.empty) {
            state = ComposeRuntime.mutable(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }
}
