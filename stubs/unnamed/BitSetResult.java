// Stand-in for a newly taken androidx.compose.runtime.snapshots.Snapshot: its id.
package unnamed;

public final class BitSetResult {
    private final long id;

    public BitSetResult(long id) {
        this.id = id;
    }

    public long getBits() {
        return id;
    }
}
