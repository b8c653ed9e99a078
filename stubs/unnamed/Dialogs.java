// Stand-in for androidx.compose.ui.window.Dialog: content in its own window while this call stays in the composition.
package unnamed;

import android.content.Context;

public final class Dialogs {
    public static void show(Object content, Scope2 composer, int changed) {
        dialog(null, (Function2) content, composer);
    }

    /** Dialog(onDismissRequest, content). */
    public static void dialog(SocketSupplier onDismiss, Function2 content, Scope2 composer) {
        if (composer.rememberedValue() == EmptyMarker.empty) {
            composer.updateRememberedValue(new AppDialog((Context) composer.consume(LocalKeys.LOCAL_CONTEXT), content, onDismiss));
        }
    }
}
