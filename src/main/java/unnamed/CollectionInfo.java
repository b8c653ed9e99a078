/*
 * Value type for a collection's row count with a fixed single column; equality, hash and text all
 * depend only on rowCount.
 */
package unnamed;

public final class CollectionInfo {

    public final int rowCount;

    public CollectionInfo(int rowCount) {
        this.rowCount = rowCount;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CollectionInfo && this.rowCount == ((CollectionInfo) obj).rowCount);
    }

    // The column count is always 1.
    @Override
    public final int hashCode() {
        // For example, rowCount 4 gives 1 + 4 * 31 = 125.
        return Integer.hashCode(1) + (Integer.hashCode(this.rowCount) * 31);
    }

    @Override
    public final String toString() {
        return "CollectionInfo(rowCount=" + this.rowCount + ", columnCount=1)";
    }
}
