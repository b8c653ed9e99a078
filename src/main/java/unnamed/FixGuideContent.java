/*
 * Draws one fix guide step from the step state: badge, body text, action buttons that send events
 * through openRouter, the list of steps and a card to move on. Tapping a step or the card writes
 * the step state, which decides what the next draw shows.
 */
package unnamed;

import dev.selrotec.owl.R;

/** The fix guide's body: the current step's badge and text, the list of steps, and the buttons to move on. */
public final class FixGuideContent extends ScreenBody {
    private final FixItem item;
    private final String networkName;
    private final FixTarget target;
    private final ConnectionState state;
    /** The guide's events: a router address opens its page, the check step checks again. */
    private final Dispatcher openRouter;
    private final MutableIntState step;

    public FixGuideContent(FixItem item, String networkName, FixTarget target, ConnectionState state, Dispatcher openRouter, MutableIntState step) {
        this.item = item;
        this.networkName = networkName;
        this.target = target;
        this.state = state;
        this.openRouter = openRouter;
        this.step = step;
    }

    @Override
    void draw(Scope2 c) {
        // This is read once per draw, and the lambdas below use this value, so moving on starts
        // from the step that was drawn.
        int index = step.getIntValue();
        FixGuideScreens.FixBadge(index, item.icon, networkName == null ? "" : networkName, c, 0);
        UiComponents.plainText(UiText.text(item.bodyRes, c), UiHelpers.padding(Scope.Companion, 16f, 0f), c, 0, 0);
        // The router button appears only on the open-router step and only once a router address is
        // known; it sends that address.
        if (item.titleRes == R.string.fix_open_router_title && target != null && target.routerAddress != null) {
            UiComponents.primaryButton(0, 0, () -> openRouter.invoke(target.routerAddress), c, UiHelpers.testTag(Scope.Companion, "fix-open-router"), UiText.text(R.string.fix_open_router_title, c), true);
        }
        if (item.titleRes == R.string.fix_check_title) {
            // The check button sends the step item itself and is disabled while a dig runs.
            UiComponents.primaryButton(0, 0, () -> openRouter.invoke(item), c, UiHelpers.testTag(Scope.Companion, "fix-check"), UiText.text(R.string.fix_check_title, c), !state.digging);
        }
        FixGuideScreens.FixSteps(index, (Dispatcher) i -> {
            step.setIntValue((Integer) i);
            return Unit.INSTANCE;
        }, c, 0);
        // For example, with 4 steps, index 2 shows the card and index 3 does not.
        if (index + 1 < FixGuideScreens.Fixes.size()) {
            UiComponents.outlinedCard(UiText.text(R.string.fix_step_done, c), () -> {
                step.setIntValue(index + 1);
                return Unit.INSTANCE;
            }, UiHelpers.testTag(Scope.Companion, "fix-next"), true, 0L, c, 0, 16);
        }
    }
}
