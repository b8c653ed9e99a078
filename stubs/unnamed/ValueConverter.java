// Stand-in for androidx.compose.animation.core.TwoWayConverter: a value to and from its AnimationVector.
package unnamed;

/**
 * Wraps two functions; toVector casts the result to VectorBase.
 */
public final class ValueConverter {
    public final Dispatcher toVectorFunction;
    public final Dispatcher fromVectorFunction;

    public ValueConverter(Dispatcher toVector, Dispatcher fromVector) {
        this.toVectorFunction = toVector;
        this.fromVectorFunction = fromVector;
    }

    public VectorBase toVector(Object value) {
        return (VectorBase) toVectorFunction.invoke(value);
    }

    public Object fromVector(VectorBase vector) {
        return fromVectorFunction.invoke(vector);
    }
}
