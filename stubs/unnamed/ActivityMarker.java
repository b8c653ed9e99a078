// Stand-in for TextContextMenuSeparator: a divider between text context menu items.
package unnamed;

public final class ActivityMarker {
    public static final ActivityMarker divider = new ActivityMarker();
}
