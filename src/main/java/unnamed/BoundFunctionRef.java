package unnamed;

/** MainActivity's name for a {@link StateUpdateLambda}: its functionId picks the body. */
public final class BoundFunctionRef extends StateUpdateLambda {
    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags, functionId);
    }

    /** The site sheet's name for invoke. */
    public final Object dispatch(String text) {
        return invoke(text);
    }
}
