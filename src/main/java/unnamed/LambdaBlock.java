package unnamed;

/** The content of a box that provides its icons: the content in a box of the modifier. */
public final class LambdaBlock extends ScreenBody {
    private static final BoxPolicy TOP_START = new BoxPolicy(new Alignment(-1f, -1f), false);
    private final Scope modifier;
    private final ComposableBlock content;

    public LambdaBlock(Scope modifier, MutableHolder outerBox, ComposableBlock content, BoundContent bound, SocketSupplier args) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    void draw(Scope2 c) {
        Boxes.layout(TOP_START, modifier, c, (c2, f) -> content.invoke(c2, 0));
    }
}
