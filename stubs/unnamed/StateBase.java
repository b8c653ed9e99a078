// Stand-in for the sealed base of a drag's progress states (InProgress and the like).
package unnamed;

public abstract class StateBase {
    /** A text field's decoration: leading icon, label, the text in style, trailing icon; each content function gets scope. */
    public static void textField(CharSequence text, ContentFunction label, TypeStyle style, ContentFunction onChange, ContentFunction leadingIcon,
                                 ContentFunction trailingIcon, boolean enabled, boolean readOnly, boolean singleLine, EventBuffer colors, InteractionSpec interaction,
                                 ContentPadding contentPadding, LayoutScope scope, Scope2 composer, int changed, int changed1) {
        composer.startRestartGroup(-1);
        if (leadingIcon != null) leadingIcon.invoke(scope, composer, 0);
        if (label != null) label.invoke(scope, composer, 0);
        Texts.text(text.toString(), null, 0L, 0L, 0L, null, 0L, 0, false, singleLine ? 1 : 0, 0, style, composer, 0, 0, singleLine ? 0xbffa : 0xfffa);
        if (trailingIcon != null) trailingIcon.invoke(scope, composer, 0);
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) restart.updateBlock = new ComposeLambda(text, label, style, onChange, leadingIcon, trailingIcon, enabled, readOnly, singleLine, colors, interaction, contentPadding, scope, changed, changed1);
    }
}
