// Stand-in for kotlinx.collections.immutable.PersistentList (AbstractPersistentList): a list whose edits return new lists.
package unnamed;

import java.util.AbstractList;

public abstract class PersistentListBase extends AbstractList<Object> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public abstract PersistentListBase insertAt(int index, Object element);

    public abstract PersistentListBase append(Object element);

    public abstract PersistentListBase removeAt(int index);

    public abstract PersistentListBase setAt(int index, Object element);

    public abstract TrieVectorBuilder builder();

    public abstract PersistentListBase mutate(Dispatcher mutation);
}
