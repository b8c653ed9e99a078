// Stand-in for androidx.compose.material3.internal.TextFieldImpl: the decoration box around a text field's inner text.
package unnamed;

public final class TextFieldImpl {
    /**
     * CommonDecorationBox: the container behind, and over it, inside the padding, a column of the
     * label, the placeholder while the value is empty, the inner text field and the trailing icon.
     */
    public static void CommonDecorationBox(String value, Function2 innerTextField, LabelPosition labelPosition, ComposableBlock label,
                                           Function2 placeholder, Function2 trailingIcon, boolean singleLine, boolean enabled, boolean isError,
                                           InteractionSpec interactionSource, ContentPadding contentPadding, TextFieldColors colors,
                                           ComposableBlock container, Scope2 composer, int changed, int changed1) {
        Boxes.layout(Box.measurePolicy(new Alignment(-1f, -1f), true), Scope.Companion, composer, (c, f) -> {
            if (container != null) container.invoke(c, 0);
            Scope2 s = (Scope2) c;
            Boxes.layout(ColumnPolicies.columnMeasurePolicy(Arrangements.top, s, 0), UiHelpers.paddingWith(Scope.Companion, contentPadding), s, (c2, f2) -> {
                if (label != null) label.invoke(c2, 0);
                if (placeholder != null && value.isEmpty()) placeholder.invoke(c2, 0);
                innerTextField.invoke(c2, 0);
                if (trailingIcon != null) trailingIcon.invoke(c2, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
