/*
 * Holds an immutable-reference list of menu components; EMPTY shares EmptyList. toString joins the
 * components with a newline and tab through CollectionUtils.joinToString.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return "TextContextMenuData(components=" + CollectionUtils.joinToString(this.components, "\n\t", null, 56) + ")";
    }
}
