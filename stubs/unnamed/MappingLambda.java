// Stand-in for the value-to-vector lambdas of the TwoWayConverters: 24 Float, 25 Int, 26 vector to Int, 27 Dp, 28 vector to Dp, 29 DpOffset (packed pair).
package unnamed;

public final class MappingLambda implements Dispatcher {
    public final int kind;

    public MappingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object v) {
        switch (kind) {
            case 25: return new SingleVector((Integer) v);
            case 26: return (int) ((VectorBase) v).get(0);
            case 28: return ((VectorBase) v).get(0);
            case 29: return MappingLambdaAlt.pair((Long) v);
            default: return new SingleVector(((Number) v).floatValue());
        }
    }
}
