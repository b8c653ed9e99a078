package unnamed;

public abstract class PackedOffsetUtil
{
    public static final CoroutineStep primaryInstance = new CoroutineStep(3, null, 0);
    public static final CoroutineStep secondaryInstance = new CoroutineStep(3, null, 1);
    
    // NaN components of the packed value are replaced with 0
    public static final long unpackToOffset(final long n) {
        // A NaN x with y 3 gives the offset (0, 3).
        return PackedColorUtil.constructOffsetFromValues(Float.isNaN(PackedFloats.x(n)) ? 0.0f : PackedFloats.x(n), !Float.isNaN(PackedFloats.y(n)) ? PackedFloats.y(n) : 0.0f);
    }
}
