// Stand-in for the Offset animation defaults: the Offset TwoWayConverter (boxed PackedOffset) and its visibility threshold.
package unnamed;

public final class OffsetSpecs {
    public static final ValueConverter CONVERTER = new ValueConverter(
            v -> MappingLambdaAlt.pair(((PackedOffset) v).value),
            v -> new PackedOffset(MappingLambdaAlt.unpair((VectorBase) v)));
    /** Offset(0.5, 0.5). */
    public static final long THRESHOLD = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL;
}
