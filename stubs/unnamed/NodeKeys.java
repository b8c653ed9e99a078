// Stand-in for the shared default drag-and-drop source element: one that offers nothing to drag.
package unnamed;

public final class NodeKeys {
    public static final NodeKey DEFAULT = new NodeKey(event -> null);
}
