/*
 * Draws a top bar through Flow.show inside a restart group and registers a restart lambda, so the
 * bar can be redrawn alone with the same slots and flags.
 */
package unnamed;

public final class TopBarContent {
    public static final TopBarContent INSTANCE = new TopBarContent();

    public final void draw(SlotHolder slots, Scope2 composer, int changedFlags) {
        composer.startRestartGroup(1565826668);
        // Changed slots add 4 and unchanged slots add 2, merged with the caller's flags.
        int flags = (composer.hasChanged(slots) ? 4 : 2) | changedFlags;
        if (composer.shouldRun(flags & 1, ((flags & 3) != 2))) {
            Flow.show((SocketSupplier)slots.content, (BarStyle)slots.extra, CloseUtils.rememberLambda(1163527043, new SlotLambda(0, slots), composer), composer, 384);
        } else {
            composer.skipRest();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(changedFlags, 2, this, slots);
        }

    }
}
