// Stand-in for kotlinx.collections.immutable SmallPersistentVector: up to 32 elements in one array.
package unnamed;

import java.util.Arrays;

/**
 * Holds up to 32 elements in one array, copying it on every change.
 */
public final class SingleNodeList extends PersistentListBase {
    public static final SingleNodeList EMPTY = new SingleNodeList(new Object[0]);
    private final Object[] buffer;

    public SingleNodeList(Object[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public int getSize() {
        return buffer.length;
    }

    @Override
    public Object get(int index) {
        return buffer[index];
    }

    @Override
    public PersistentListBase append(Object element) {
        if (buffer.length < 32) {
            Object[] next = Arrays.copyOf(buffer, buffer.length + 1);
            next[buffer.length] = element;
            return new SingleNodeList(next);
        }
        Object[] tail = new Object[32];
        tail[0] = element;
        return new TrieVector(buffer, tail, 33, 0);
    }

    @Override
    public PersistentListBase insertAt(int index, Object element) {
        if (index == buffer.length) return append(element);
        // Inserts before the end always go through the builder, where the library copies a small
        // vector's array directly.
        TrieVectorBuilder b = builder();
        b.add(index, element);
        return b.build();
    }

    @Override
    public PersistentListBase removeAt(int index) {
        Object[] next = new Object[buffer.length - 1];
        System.arraycopy(buffer, 0, next, 0, index);
        System.arraycopy(buffer, index + 1, next, index, buffer.length - index - 1);
        return new SingleNodeList(next);
    }

    @Override
    public PersistentListBase setAt(int index, Object element) {
        Object[] next = buffer.clone();
        next[index] = element;
        return new SingleNodeList(next);
    }

    @Override
    public TrieVectorBuilder builder() {
        return new TrieVectorBuilder(this, null, null, 0);
    }

    @Override
    public PersistentListBase mutate(Dispatcher mutation) {
        TrieVectorBuilder b = builder();
        b.applyMutation(mutation);
        return b.build();
    }
}
