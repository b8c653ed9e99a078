// Stand-in for the overscroll/clip effect modifiers of a scrollable: the vertical one clips to its bounds.
package unnamed;

public final class ScrollEffects {
    public static final Scope vertical = Backgrounds.clip(Scope.Companion, null);
}
