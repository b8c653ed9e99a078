/*
 * Captures every argument of a text field call so the call can be replayed. invoke receives a
 * composer and passes the stored values back to StateBase.textField, changing only the two
 * change-flag words. The constructor takes the scope as its thirteenth argument, but textField
 * receives it after contentPadding and just before the composer, so the two argument lists must
 * stay matched when either changes.
 */
package unnamed;

public final class ComposeLambda implements Function2 {

    public final LayoutScope scope;

    public final ContentFunction leadingIcon;
    public final ContentFunction trailingIcon;
    public final CharSequence text;
    public final ContentFunction label;
    public final TypeStyle style;
    public final ContentFunction onChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final EventBuffer colors;
    public final InteractionSpec interaction;
    public final ContentPadding contentPadding;
    public final int changedFlags;
    public final int changedFlags2;

    public ComposeLambda(
            CharSequence text,
            ContentFunction label,
            TypeStyle style,
            ContentFunction onChange,
            ContentFunction leadingIcon,
            ContentFunction trailingIcon,
            boolean enabled,
            boolean readOnly,
            boolean singleLine,
            EventBuffer colors,
            InteractionSpec interaction,
            ContentPadding contentPadding,
            LayoutScope entireMaskBoxScope,
            int changedFlags,
            int changedFlags2
    ) {
        this.text = text;
        this.label = label;
        this.style = style;
        this.onChange = onChange;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.colors = colors;
        this.interaction = interaction;
        this.contentPadding = contentPadding;
        this.scope = entireMaskBoxScope;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * changedRaw is only checked to be an Integer, and a null there throws NullPointerException;
     * its value never reaches textField.
     */
    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Scope2 composer = (Scope2) composerRaw;
        ((Integer) changedRaw).getClass();

        // Bit 0 is forced on in the first flag word before ComposeRuntime.updateChangedFlags sees
        // it; the second word goes through that call without the change.
        int $changed2 = ComposeRuntime.updateChangedFlags(changedFlags | 1);
        int $changed11 = ComposeRuntime.updateChangedFlags(changedFlags2);

        StateBase.textField(
                text,
                label,
                style,
                onChange,
                leadingIcon,
                trailingIcon,
                enabled,
                readOnly,
                singleLine,
                colors,
                interaction,
                contentPadding,
                scope,
                composer,
                $changed2,
                $changed11
        );
        return Unit.INSTANCE;
    }
}
