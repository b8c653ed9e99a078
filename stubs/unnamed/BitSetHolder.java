// Stand-in for the snapshot globals: the lock and the set of open snapshot ids.
package unnamed;

public final class BitSetHolder {
    public static final Object LOCK = new Object();
    public static BitSetData bits = BitSetData.EMPTY;

    private BitSetHolder() {
    }
}
