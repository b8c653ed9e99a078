/*
 * Forwards string look-ups, with or without format arguments, and network icon drawing to OwlUtils
 * unchanged; unlike UiRes it has no plural look-up.
 */
package unnamed;

/** {@link UiRes} under the names the cards use. */
public final class UiText {
    public static String text(int id, Scope2 composer) {
        return OwlUtils.stringResource(id, composer);
    }

    public static String format(int id, Object[] args, Scope2 composer) {
        return OwlUtils.stringResourceWithArgs(id, args, composer);
    }

    public static void icon(NetworkIcon icon, long color, Scope modifier, float size, Scope2 composer, int changed, int defaults) {
        OwlUtils.NetworkTypeIcon(icon, color, modifier, size, composer, changed, defaults);
    }
}
