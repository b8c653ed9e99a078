// Stand-in for the key of the index-th process-text item of a text context menu.
package unnamed;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public boolean equals(Object o) {
        return o instanceof IndexHolder && ((IndexHolder) o).index == index;
    }

    public int hashCode() {
        return index;
    }
}
