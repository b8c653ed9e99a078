// Stand-in for kotlin.collections' Enumeration.iterator() adapter.
package unnamed;

import java.util.Enumeration;
import java.util.Iterator;

public final class AliasIterator implements Iterator {
    public final Enumeration enumeration;

    public AliasIterator(Enumeration enumeration) {
        this.enumeration = enumeration;
    }

    @Override
    public boolean hasNext() {
        return enumeration.hasMoreElements();
    }

    @Override
    public Object next() {
        return enumeration.nextElement();
    }
}
