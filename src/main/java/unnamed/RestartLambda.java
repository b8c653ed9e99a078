/*
 * Holds the arguments of one of three composable calls and replays that call when invoke runs. The
 * constructor used sets site, and site picks the call. Each replay sets bit 1 in the saved changed
 * flags, passes them through ComposeRuntime.updateChangedFlags and returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

/** Restart lambda: calls ResultScreens.showControlResult or ResultScreens.showTimeline or TopBarContent.draw again with the captured arguments. */
public final class RestartLambda implements Function2 {
    private int changed;
    private ArrayList entries;
    private ControlResult result;
    private int changedFlags;
    private TopBarContent owner;
    private SlotHolder slots;
    /**
     * Set once by each constructor: 0 for the entries form, 1 for the ControlResult form and 2 for
     * the TopBarContent form. Only that form's fields are filled; the rest keep their null or zero
     * defaults.
     */
    private final int site;

    /**
     * None of the constructors keeps its kind argument, so only site tells the forms apart.
     */
    public RestartLambda(int changed, int kind, ArrayList entries) {
        this.changed = changed;
        this.entries = entries;
        this.site = 0;
    }

    public RestartLambda(int changed, int kind, ControlResult result) {
        this.changed = changed;
        this.result = result;
        this.site = 1;
    }

    public RestartLambda(int changedFlags, int kind, TopBarContent owner, SlotHolder slots) {
        this.changedFlags = changedFlags;
        this.owner = owner;
        this.slots = slots;
        this.site = 2;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (site) {
            case 0:
                ResultScreens.showTimeline(entries, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
                break;
            case 1:
                ResultScreens.showControlResult(result, (Scope2) composer, ComposeRuntime.updateChangedFlags(changed | 1));
                break;
            // Any site other than 0 or 1 ends up here, which with the constructors shown means
            // site 2.
            default:
                owner.draw(slots, (Scope2) composer, ComposeRuntime.updateChangedFlags(changedFlags | 1));
        }
        return Unit.INSTANCE;
    }
}
