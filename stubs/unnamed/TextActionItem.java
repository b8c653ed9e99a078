// Stand-in for the base of text context menu items: the key that identifies an item.
package unnamed;

public abstract class TextActionItem {
    public final Object key;

    protected TextActionItem(Object key) {
        this.key = key;
    }
}
