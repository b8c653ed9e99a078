/*
 * Holds one palette of sixteen colors, each packed into a long, with value equality over all of
 * them. The constructor takes the colors in role order (primary, onPrimary, secondary,
 * onSecondary, tertiary, onTertiary, background, onBackground, surface, onSurface, surfaceVariant,
 * onSurfaceVariant, outline, error, onError, scrim), not in the alphabetical order the fields are
 * declared in. equals compares each packed value through PackedEquality.equal, and hashCode folds
 * every field through HashUtils.hashLong. Both cover the same sixteen fields, so a new color field
 * must be added to the constructor, equals and hashCode together.
 */
package unnamed;

public final class ColorPalette {
    /**
     * Each color field is final and is set once in the constructor; the value is a packed long,
     * not an ARGB int.
     */
    public final long background;
    public final long error;
    public final long onBackground;
    public final long onError;
    public final long onPrimary;
    public final long onSecondary;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long onTertiary;
    public final long outline;
    public final long primary;
    public final long scrim;
    public final long secondary;
    public final long surface;
    public final long surfaceVariant;
    public final long tertiary;

    /**
     * Parameters map by position, not by field order: j is primary, j7 is background and j16 is
     * scrim, so swapping two arguments silently swaps two roles.
     */
    public ColorPalette(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16) {
        this.primary = j;
        this.onPrimary = j2;
        this.secondary = j3;
        this.onSecondary = j4;
        this.tertiary = j5;
        this.onTertiary = j6;
        this.background = j7;
        this.onBackground = j8;
        this.surface = j9;
        this.onSurface = j10;
        this.surfaceVariant = j11;
        this.onSurfaceVariant = j12;
        this.outline = j13;
        this.error = j14;
        this.onError = j15;
        this.scrim = j16;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, the instanceof test also rules out subclasses, so only two
        // ColorPalette objects can ever compare equal.
        if (obj == null || !(obj instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) obj;
        // The comparison runs in constructor order and stops at the first field that differs, so a
        // palette that differs only in scrim checks all sixteen fields.
        return PackedEquality.equal(this.primary, colorPalette.primary)
                && PackedEquality.equal(this.onPrimary, colorPalette.onPrimary)
                && PackedEquality.equal(this.secondary, colorPalette.secondary)
                && PackedEquality.equal(this.onSecondary, colorPalette.onSecondary)
                && PackedEquality.equal(this.tertiary, colorPalette.tertiary)
                && PackedEquality.equal(this.onTertiary, colorPalette.onTertiary)
                && PackedEquality.equal(this.background, colorPalette.background)
                && PackedEquality.equal(this.onBackground, colorPalette.onBackground)
                && PackedEquality.equal(this.surface, colorPalette.surface)
                && PackedEquality.equal(this.onSurface, colorPalette.onSurface)
                && PackedEquality.equal(this.surfaceVariant, colorPalette.surfaceVariant)
                && PackedEquality.equal(this.onSurfaceVariant, colorPalette.onSurfaceVariant)
                && PackedEquality.equal(this.outline, colorPalette.outline)
                && PackedEquality.equal(this.error, colorPalette.error)
                && PackedEquality.equal(this.onError, colorPalette.onError)
                && PackedEquality.equal(this.scrim, colorPalette.scrim);
    }

    @Override
    public final int hashCode() {
        // The innermost term is Long.hashCode(primary) times 31; each enclosing hashLong call
        // folds in the next field in constructor order with 31 as its factor, so scrim is folded
        // in last, by the outermost call.
        return HashUtils.hashLong(this.scrim,
                HashUtils.hashLong(this.onError,
                        HashUtils.hashLong(this.error,
                                HashUtils.hashLong(this.outline,
                                        HashUtils.hashLong(this.onSurfaceVariant,
                                                HashUtils.hashLong(this.surfaceVariant,
                                                        HashUtils.hashLong(this.onSurface,
                                                                HashUtils.hashLong(this.surface,
                                                                        HashUtils.hashLong(this.onBackground,
                                                                                HashUtils.hashLong(this.background,
                                                                                        HashUtils.hashLong(this.onTertiary,
                                                                                                HashUtils.hashLong(this.tertiary,
                                                                                                        HashUtils.hashLong(this.onSecondary,
                                                                                                                HashUtils.hashLong(this.secondary,
                                                                                                                        HashUtils.hashLong(this.onPrimary,
                                                                                                                                Long.hashCode(this.primary)
                                                                                                                                        * 31,
                                                                                                                                31),
                                                                                                                        31),
                                                                                                                31),
                                                                                                        31),
                                                                                                31),
                                                                                        31),
                                                                                31),
                                                                        31),
                                                                31),
                                                        31),
                                                31),
                                        31),
                                31),
                        31),
                31);
    }
}
