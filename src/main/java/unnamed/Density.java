/*
 * Converts lengths between dp, px and sp using a scope's density() and getFontScale(). Px is dp
 * times density. The sp methods apply the font scale, and from a scale of 1.03 upward they use a
 * FontScaleTable curve when one exists. The size methods treat a long as two floats, high 32 bits
 * first and low 32 bits second, convert each half, and pass 9205357640488583168L through
 * unchanged.
 */
package unnamed;

public interface Density {
    float density();

    float getFontScale();

    /** A packed float position of this scope's layer in the root's space; a plain density has no layer, so it stays. */
    default long mapPosition(long position) {
        return position;
    }

    default float intToDp(int i) {
        return i / density();
    }

    default float spToPx(long j) {
        // Only values whose unit type matches the one the failure message calls Sp are accepted;
        // any other unit type goes to Preconditions.fail.
        if (!TextUnitType.equal(TextUnit.unitTypeOf(j), 4294967296L)) {
            Preconditions.fail("Only Sp can convert to Px");
        }
        float[] fArr = FontScaleTable.values;
        // large font scales use a lookup curve when one exists
        if (getFontScale() >= 1.03f) {
            FontScaleCurve lookup = FontScaleTable.lookup(getFontScale());
            // With no curve for this scale, the conversion falls back to linear scaling; with a
            // scale of 1.5, 10 sp becomes 15.
            return (lookup == null) ? TextUnit.unpackValue(j) * getFontScale() : lookup.spToPx(TextUnit.unpackValue(j));
        }
        return TextUnit.unpackValue(j) * getFontScale();
    }

    default int roundToPx(float f) {
        return toPx(f);
    }

    default int toPx(float f) {
        float px = dpToPx(f);
        // Either infinity maps to Integer.MAX_VALUE; anything else is rounded, so density 2.5 and
        // 3 dp give 7.5, which rounds to 8.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default long toDpSize(long j) {
        // Divides each half by density and repacks it through FileUtils.packFloatPair; with
        // density 2, the halves (100, 40) become (50, 20).
        return j != 9205357640488583168L ? FileUtils.packFloatPair(toDp(Float.intBitsToFloat((int) (j >> 32))), toDp(Float.intBitsToFloat((int) (j & 4294967295L))))
                : 9205357640488583168L;
    }

    default float toPx(long j) {
        if (!TextUnitType.equal(TextUnit.unitTypeOf(j), 4294967296L)) {
            Preconditions.fail("Only Sp can convert to Px");
        }
        // spToPx only applies the font scale, and density is applied here; with scale 1 and
        // density 2, 10 sp becomes 10 and then 20 px.
        return dpToPx(spToPx(j));
    }

    // packs both converted values into one long; the unspecified value passes through unchanged
    default long toPxSize(long j) {
        // The low half is masked with 0xffffffffL so its sign bits cannot overwrite the high half
        // after widening to long.
        return j != 9205357640488583168L
                ? (long) Float.floatToRawIntBits(dpToPx(PackedOffset.unpackX(j))) << 32 | Float.floatToRawIntBits(dpToPx(PackedOffset.unpackY(j))) & 0xffffffffL
                : 9205357640488583168L;
    }

    default long dpToSp(float f) {
        float[] fArr = FontScaleTable.values;
        // Below a scale of 1.03 the inverse is linear: at scale 1.0, 20 dp packs as 20 sp.
        if (!(getFontScale() >= 1.03f)) {
            return ResultUtils.pack(f / getFontScale(), 4294967296L);
        }
        FontScaleCurve lookup = FontScaleTable.lookup(getFontScale());
        return ResultUtils.pack((lookup != null) ? lookup.dpToSp(f) : f / getFontScale(),
                4294967296L);
    }

    default float dpToPx(float f) {
        return density() * f;
    }

    default float toDp(float f) {
        return f / density();
    }

    /**
     * Goes through dp first: with density 2 and scale 1, 40 px becomes 20 dp and then 20 sp.
     */
    default long pxToSp(float f) {
        return dpToSp(toDp(f));
    }
}
