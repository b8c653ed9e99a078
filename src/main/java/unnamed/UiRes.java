/*
 * Thin wrappers that fetch strings, plural strings and network icons while composing; all but
 * plural forward to OwlUtils, and plural reads the Android resources directly.
 */
package unnamed;

/** Strings, plurals and icons for the screens (OwlUtils' helpers under the names the report panels use). */
public final class UiRes {
    public static String string(int id, Scope2 composer) {
        return OwlUtils.stringResource(id, composer);
    }

    public static String formatString(int id, Object[] args, Scope2 composer) {
        return OwlUtils.stringResourceWithArgs(id, args, composer);
    }

    public static String plural(int id, int count, Object[] args, Scope2 composer) {
        // Takes the Context from the composition's LOCAL_CONTEXT; count picks the quantity form by
        // the locale's plural rules, so in English 1 selects the one form and 3 the other form,
        // and args fill its placeholders.
        return ((android.content.Context) composer.consume(LocalKeys.LOCAL_CONTEXT)).getResources().getQuantityString(id, count, args);
    }

    public static void statusIcon(NetworkIcon icon, long color, Scope modifier, float size, Scope2 composer, int changed, int defaults) {
        OwlUtils.NetworkTypeIcon(icon, color, modifier, size, composer, changed, defaults);
    }
}
