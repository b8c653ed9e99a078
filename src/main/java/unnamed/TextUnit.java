/*
 * Text size packed into a long: the low 32 bits hold a float, and the byte above them holds a
 * unit-type index. Equality and hashing use the raw long, and toString names the unit from that
 * index.
 */
package unnamed;

public final class TextUnit {

    /**
     * Indexed by the type byte: 0 is unspecified, 1 is sp and 2 is em, each stored shifted up to
     * bit 32.
     */
    public static final TextUnitType[] unitTypes = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};

    public static final long UNSPECIFIED = ResultUtils.pack(Float.NaN, 0L);
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    // The unit type sits in the byte above the 32-bit float value.
    public static final long unitTypeOf(long j) {
        // Masks out the type byte and shifts it down. A long with type byte 1 and low bits holding
        // 16.0 picks entry 1 and prints as 16.0.sp.
        return unitTypes[(int) ((j & 1095216660480L) >>> 32)].packedValue;
    }

    public static final float unpackValue(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String packedToString(long j) {
        long jUnitTypeOf = unitTypeOf(j);
        if (TextUnitType.packedEquals(jUnitTypeOf, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.packedEquals(jUnitTypeOf, 4294967296L)) {
            return unpackValue(j) + ".sp";
        }
        if (TextUnitType.packedEquals(jUnitTypeOf, 8589934592L)) {
            return unpackValue(j) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            return packedValue == ((TextUnit) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return packedToString(packedValue);
    }
}
