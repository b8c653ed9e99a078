// Stand-in for kotlin.text's lineSequence(): the lines of a text, split at \r\n, \n or \r.
package unnamed;

import java.util.Iterator;

public final class TextSequence implements ItemSequence {
    public final CharSequence text;

    public TextSequence(CharSequence text) {
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringUtils.lines(text).iterator();
    }
}
