// Stand-in for material3 AlertDialog's content: a rounded card with icon, body and the dismiss and confirm buttons, in a Dialog window.
package unnamed;

public final class DialogRenderer {
    public static void render(SocketSupplier onDismiss, ComposableBlock confirm, Scope modifier, ComposableBlock dismiss, ComposableBlock icon, ComposableBlock body,
                              Shape shape, long containerColor, long iconTint, long titleTint, long textTint, Object state, Scope2 composer, int changed, int changed2) {
        Function2 content = (c, f) -> {
            Scope m = UiHelpers.padding(modifier == null ? Scope.Companion : modifier, 24f, 24f, 24f, 24f, 0);
            Cards.card(Scope.Companion, shape, containerColor, textTint, 0f, null, (Function2) (c2, f2) -> {
                // iconTint and titleTint go unused and there is no title slot, while material3's
                // AlertDialog takes a title, tints icon and title with these colours and puts its
                // buttons in a row at the end.
                Boxes.layout(ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(16f, null), (Scope2) c2, 0), m, (Scope2) c2, (c3, f3) -> {
                    if (icon != null) icon.invoke(c3, 0);
                    if (body != null) body.invoke(c3, 0);
                    // The buttons stack, as each fills the dialog's width: confirm first.
                    Boxes.layout(ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8f, null), (Scope2) c3, 0), SizeModifiers.fillMaxWidth, (Scope2) c3, (c4, f4) -> {
                        confirm.invoke(c4, 0);
                        if (dismiss != null) dismiss.invoke(c4, 0);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, (Scope2) c, 0, 64);
            return Unit.INSTANCE;
        };
        Dialogs.dialog(onDismiss, ComposableLambdas.rememberComposableLambda(-1, content, composer), composer);
    }
}
