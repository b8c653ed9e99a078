/*
 * Two-argument function that runs one captured composable block under the composer passed as the
 * first argument; kind selects how. Kinds 0 and 2, and any other value, hand the block to a fixed
 * helper with fixed changed flags. Kind 1 invokes the block directly unless the composer lets it
 * skip. Every branch returns Done.INSTANCE.
 */
package unnamed;

public final class NestedInvoker implements Function2 {
    public final int kind;
    public final ComposableBlock captured;

    /**
     * This constructor always selects kind 1.
     */
    public NestedInvoker(final ComposableBlock captured) {
        this.kind = 1;
        this.captured = captured;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final int kind = this.kind;
        final ComposableBlock content = this.captured;
        final Scope2 composer = (Scope2)arg1;
        final Integer changed = (Integer)arg2;
        switch (kind) {
            case 0: {
                // Only a null check: a null changed throws NullPointerException, and its value is
                // otherwise unused.
                changed.getClass();
                UiHelpers.showTitle(content, composer, ChangedFlags.of(439));
                return Done.INSTANCE;
            }
            case 1: {
                final int changedValue = changed;
                // Bit 0 of changed is passed on, and low bits equal to 2 mark the call as
                // skippable; changed 2 gives (0, false), while 3 gives (1, true).
                if (composer.shouldExecute(changedValue & 0x1, (changedValue & 0x3) != 0x2)) {
                    final Integer flags = 6;
                    // The block gets the companion scope and changed flags 6.
                    content.invoke(Scope.Companion, composer, flags);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Done.INSTANCE;
            }
            case 2: {
                changed.getClass();
                Cards.show(content, composer, ChangedFlags.of(55));
                return Done.INSTANCE;
            }
            default: {
                changed.getClass();
                Dialogs.show(content, composer, ChangedFlags.of(7));
                return Done.INSTANCE;
            }
        }
    }

    /**
     * The middle argument is ignored.
     */
    public NestedInvoker(final ComposableBlock captured, final int ignored, final int kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
