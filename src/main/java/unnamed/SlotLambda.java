/*
 * One class serves two slots, and the constructor used decides which invoke works. The
 * two-argument invoke draws the top bar title from slots and needs the first constructor. The
 * three-argument invoke lays out a scrolling column running actions and needs the second
 * constructor, since each constructor leaves the other's fields null.
 */
package unnamed;

/** A slot's content: the top bar's title, or an info banner's body, scrolling, tagged, holding its actions. */
public final class SlotLambda implements Function2, ContentFunction {
    private final SlotHolder slots;
    private final String tag;
    private final ComposableBlock actions;

    public SlotLambda(int kind, SlotHolder slots) {
        this.slots = slots;
        this.tag = null;
        this.actions = null;
    }

    public SlotLambda(int kind, String tag, ComposableBlock actions) {
        this.slots = null;
        this.tag = tag;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Scope2 c = (Scope2) composer;
        // Draws the title at 16 in the current title style; the changed argument is not read.
        ScreenParts.text(slots.title, null, 16L, ScreenParts.styles(c).titleStyle, c);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // The scroll state is remembered in the composition and applied to a full-size area, which
        // is then padded by 16 and 8 and tagged. The padding argument is not used.
        Scope m = UiHelpers.testTag(UiHelpers.padding(ScrollSupport.scrolling(SizeModifiers.fillMaxSize, ScrollSupport.rememberScroll((Scope2) composer)), 16f, 8f), tag);
        // actions runs with ColumnContent.INSTANCE as its scope, 0 as its mask and 12 between
        // items.
        ScreenParts.column(m, 12f, (Scope2) composer, (c, f) -> actions.invoke(ColumnContent.INSTANCE, c, 0));
        return Unit.INSTANCE;
    }
}
