// Stand-in for what renders a ContentHolder inside the node a ComposeContentLambda emits.
package unnamed;

public interface ContentRenderer {
    void render(ContentHolder content, Scope2 composer, Integer changed);
}
