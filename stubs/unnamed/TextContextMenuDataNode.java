// Stand-in for the text context menu data node: a traversable node holding the menu data its text gives.
package unnamed;

public final class TextContextMenuDataNode extends TraversalNode {
    public TextContextMenuData data = TextContextMenuData.EMPTY;
}
