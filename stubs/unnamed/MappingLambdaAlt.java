// Stand-in for the other TwoWayConverter lambdas: 11 vector to Float; odd kinds 1..9 value to vector and even kinds 0..10 back, for packed pairs (DpOffset, Size, Offset, IntOffset, IntSize, Rect corners).
package unnamed;

public final class MappingLambdaAlt implements Dispatcher {
    public final int kind;

    public MappingLambdaAlt(int kind) {
        this.kind = kind;
    }

    static PairVector pair(long packed) {
        return new PairVector(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    }

    static long unpair(VectorBase v) {
        return (long) Float.floatToRawIntBits(v.get(0)) << 32 | Float.floatToRawIntBits(v.get(1)) & 0xFFFFFFFFL;
    }

    @Override
    public Object invoke(Object v) {
        if (kind == 11) return ((VectorBase) v).get(0);
        boolean ints = kind == 5 || kind == 6 || kind == 7 || kind == 8;
        if (kind % 2 == 1) {
            long p = (Long) v;
            return ints ? new PairVector((int) (p >> 32), (int) p) : pair(p);
        }
        VectorBase vec = (VectorBase) v;
        return ints ? (long) Math.round(vec.get(0)) << 32 | Math.round(vec.get(1)) & 0xFFFFFFFFL : unpair(vec);
    }
}
