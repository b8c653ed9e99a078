package unnamed;

/** UiHelpers under the name the result screens use, with BorderStroke. */
public final class ComposeSupport extends UiHelpers {
    public static Border border(float width, long color) {
        return new Border(width, color);
    }
}
