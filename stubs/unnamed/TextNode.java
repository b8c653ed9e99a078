// Stand-in for the semantics node a text iterator walks: where it is in the root.
package unnamed;

public interface TextNode {
    Rect boundsInRoot();
}
