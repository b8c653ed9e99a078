// Stand-in for kotlinx.collections.immutable PersistentVectorBuilder: a mutable copy that builds a new persistent list.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class TrieVectorBuilder extends AbstractList<Object> {
    private final ArrayList<Object> elements;

    /**
     * Ignores root, tail and shift and copies the elements into a list, unlike the library
     * builder, which edits and shares trie nodes.
     */
    public TrieVectorBuilder(PersistentListBase vector, Object[] root, Object[] tail, int shift) {
        this.elements = new ArrayList<>(vector);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        elements.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return elements.remove(index);
    }

    public void applyMutation(Dispatcher mutation) {
        mutation.invoke(this);
    }

    public PersistentListBase build() {
        PersistentListBase list = SingleNodeList.EMPTY;
        for (Object e : elements) list = list.append(e);
        return list;
    }
}
