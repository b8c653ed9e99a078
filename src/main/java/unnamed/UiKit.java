package unnamed;

/** {@link UiRes} under the names the fix screens use. */
public final class UiKit {
    public static String stringRes(int id, Scope2 composer) {
        return OwlUtils.stringResource(id, composer);
    }

    public static void icon(NetworkIcon icon, long color, Scope modifier, float size, Scope2 composer, int changed, int defaults) {
        OwlUtils.NetworkTypeIcon(icon, color, modifier, size, composer, changed, defaults);
    }
}
