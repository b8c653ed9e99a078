// Stand-in for the remembered holder of a graphics-scope composable that a container provides to its content.
package unnamed;

public final class BoundContent {
    public final ComposableLambda graphicsScope;

    public BoundContent(ComposableLambda graphicsScope) {
        this.graphicsScope = graphicsScope;
    }
}
