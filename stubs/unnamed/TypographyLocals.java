// Stand-in for material3 TypographyKt.LocalTypography: the Typography of the theme.
package unnamed;

public final class TypographyLocals {
    public static final StaticLocal localTypography = new StaticLocal(() -> new Typography(null, null, null, null, null, null, null, null, null, null, null, null, 0x7FFF));
}
