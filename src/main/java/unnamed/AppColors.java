/*
 * Maps the result screens' colour roles onto Palette values, so those screens pick colours by
 * role.
 */
package unnamed;

/** The result screens' colours. */
public final class AppColors {
    public static final long surface = Palette.dialogBackground;
    public static final long onSurface = Palette.ink;
    public static final long muted = Palette.inkMuted;
    public static final long passed = Palette.good;
    public static final long failed = Palette.alert;
}
