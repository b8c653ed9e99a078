package unnamed;

/** MainActivity's name for a {@link StateUpdateLambda}: its functionId picks the body. */
public final class BoundFunctionRef extends StateUpdateLambda implements Lookup, OfferAction {
    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags, functionId);
    }

    /** An offer's yes (the block and mobile-data offers): the setting it stands for, turned on. */
    @Override
    public final Object invoke() {
        return invoke(Boolean.TRUE);
    }

    /** The site sheet's name for invoke. */
    public final Object dispatch(String text) {
        return invoke(text);
    }

    /** The site sheet's check: whether checkSite took the text as a site. */
    @Override
    public final Object matches(String text) {
        return invoke(text);
    }
}
