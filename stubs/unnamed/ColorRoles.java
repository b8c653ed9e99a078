// Stand-in for androidx.compose.material3.ColorSchemeKt: LocalColorScheme and token lookups.
package unnamed;

public final class ColorRoles {
    public static final LocalProvider LocalColorScheme = new LocalProvider(0, new DefaultValueProvider(7));

    public static long fromToken(ColorSet scheme, ColorRole role) {
        return scheme.values[role.ordinal()];
    }

    /** The colour of role in the current LocalColorScheme. */
    public static long resolve(ColorRole role, Scope2 composer) {
        return fromToken((ColorSet) composer.consume(LocalColorScheme), role);
    }
}
