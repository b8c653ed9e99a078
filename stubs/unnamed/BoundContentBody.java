// Stand-in for the body of the bound-state container: its content in a Box of the modifier, given the bound holder.
package unnamed;

public final class BoundContentBody implements Function2 {
    private static final BoxPolicy POLICY = new BoxPolicy(new Alignment(-1f, -1f), true);
    public final Scope modifier;
    public final StateValue state;
    public final ComposableLambda content;
    public final BoundContent bound;

    public BoundContentBody(Scope modifier, StateValue state, ComposableLambda content, BoundContent bound) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.bound = bound;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Boxes.layout(POLICY, modifier, (Scope2) composer, (c, f) -> content.invoke(bound, c, 0));
        return Unit.INSTANCE;
    }
}
