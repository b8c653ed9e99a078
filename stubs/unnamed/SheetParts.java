// Stand-in for the modal bottom sheet's parts: the scrim behind it and the sheet body at the bottom.
package unnamed;

public final class SheetParts {
    /** Scrim(color, onDismissRequest, visible): a full-size veil that dismisses on tap. */
    public static void scrim(long color, SocketSupplier onDismiss, boolean visible, Scope2 composer, int changed) {
        if (!visible) return;
        Scope m = UiHelpers.clickable(Backgrounds.background(SizeModifiers.fillMaxSize, color, null), true, null, null, onDismiss, 0);
        Boxes.box(m, composer, 0);
    }

    /**
     * ModalBottomSheetContent: unless hidden, a sheet of the shape and colours at the bottom of
     * the space, holding the drag handle (leading) and the content (trailing, given a ColumnScope).
     */
    public static void body(TransformSpec predictiveBack, CoroutineScope scope, SocketSupplier animateToDismiss, Dispatcher settleToDismiss, Scope modifier, SheetModel sheet,
                            float maxWidth, boolean gesturesEnabled, InteractionSpec interaction, long containerColor, long contentColor, float elevation,
                            Function2 dragHandle, Function2 content, Shape shape, Scope2 composer, int changed) {
        if (sheet.drag.settled.getValue() == SheetPosition.Hidden) return;
        Scope m = SizeModifiers.fillMaxWidth.then(modifier == null ? Scope.Companion : modifier);
        Boxes.layout(Box.measurePolicy(new Alignment(0f, 1f), false), SizeModifiers.fillMaxSize, composer, (c, f) -> {
            Cards.card(m, shape, containerColor, contentColor, elevation, null, (Function2) (c2, f2) -> {
                Boxes.layout(ColumnPolicies.columnMeasurePolicy(Arrangements.top, (Scope2) c2, 0), SizeModifiers.fillMaxWidth, (Scope2) c2, (c3, f3) -> {
                    if (dragHandle != null) dragHandle.invoke(c3, 0);
                    ((ContentFunction) content).invoke(ColumnContent.INSTANCE, c3, 6);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, (Scope2) c, 0, 64);
            return Unit.INSTANCE;
        });
    }
}
