// Stand-in for ComposableSingletons lambdas of the surface defaults: content slots that emit nothing.
package unnamed;

public final class LambdaBodies implements Function2 {
    public static final LambdaBodies first = new LambdaBodies();
    public static final LambdaBodies second = new LambdaBodies();

    @Override
    public Object invoke(Object composer, Object changed) {
        Scope2 c = (Scope2) composer;
        int flags = (Integer) changed;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) c.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
