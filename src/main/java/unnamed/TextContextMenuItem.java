/*
 * Context-menu item for a text action, holding a key passed up to TextActionItem, the text
 * classification it came from and its index, all three printed by toString.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends TextActionItem {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        return "TextContextMenuRemoteActionItem(key=" + this.key + ", textClassification=" + this.textClassification + ", index=" + this.index + ')';
    }
}
