package unnamed;

/** The theme local and the look-up of a colour role in it. */
public final class ThemeTokens {
    public static final StaticLocal LOCAL_THEME = new StaticLocal(() -> new ThemeProvider((ColorSet) new DefaultValueProvider(7).invoke()));

    public static long resolveToken(ThemeProvider theme, ColorRole role) {
        return ColorRoles.fromToken(theme.scheme, role);
    }
}
