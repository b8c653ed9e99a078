/*
 * Remembers the last packed position, packed offset and int-pair key passed to update. It reports
 * whether any of them changed, or whether values were supplied, storing each new value as the last
 * one.
 */
package unnamed;

public final class PaintState
{
    public long lastKey;
    public final MutableEntryMap cache;
    public long lastPackedPosition;
    public long lastPackedOffset;
    
    public PaintState() {
        final MutableEntryMap empty = EntryMaps.EMPTY;
        this.cache = new MutableEntryMap();
        this.lastPackedPosition = 0L;
        this.lastPackedOffset = 0L;
    }
    
    /**
     * Returns true when position, offset or key differs from the previous call, or when values is
     * non-null. Position and offset are stored before the key check can return early.
     */
    public final boolean update(final long offset, final long position, final float[] values, final int high, final int low) {
        boolean b;
        if (!PackedOffset.equal(position, this.lastPackedPosition)) {
            this.lastPackedPosition = position;
            b = true;
        }
        else {
            b = false;
        }
        if (!PackedOffset.equal(offset, this.lastPackedOffset)) {
            this.lastPackedOffset = offset;
            b = true;
        }
        if (values != null) {
            b = true;
        }
        // both ints packed into one long key
        final long key = (long)high << 32 | (long)low & 0xFFFFFFFFL;
        // lastKey starts at 0, so a first call with high 0 and low 0 sees no key change; masking
        // stops a negative low from filling the high half.
        if (key != this.lastKey) {
            this.lastKey = key;
            return true;
        }
        return b;
    }
}
