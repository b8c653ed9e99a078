/*
 * State tracker holding an open-addressed map. disposeEntries visits every occupied slot, reads
 * the elements of each ObjectList value, and then clears the map. The dirty, pending and enabled
 * flags are held here for callers, and enabled starts true.
 */
package unnamed;

public final class ObjectMapTracker implements StateTracker {
    public boolean dirty;
    public final MutableEntryMap entries = new MutableEntryMap();
    public boolean pending;
    public boolean enabled = true;

    public final void disposeEntries() {
        MutableEntryMap slots = this.entries;
        Object[] values = slots.values;
        long[] metadata = slots.metadata;
        // last is the final group index scanned; metadata shorter than 2 words skips the walk and
        // only clears.
        int last = metadata.length - 2;
        if (last >= 0) {
            int group = 0;
            // visits every occupied slot, then clears the map
            while (true) {
                long word = metadata[group];
                // Skips a group when every one of its eight control bytes has the high bit set and
                // the low bit clear, which marks no full slot.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // count is 8 for every group before last. At last, ~(group - last) is -1, so
                    // its sign bit lowers count to 7.
                    int count = 8 - ((~(group - last)) >>> 31);
                    int slot = 0;
                    while (slot < count) {
                        // A control byte below 128 marks a full slot; shifting by 8 then moves to
                        // the next slot's byte.
                        if ((255 & word) < 128) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ObjectList) {
                                ObjectList list = (ObjectList) value;
                                Object[] items = list.elements;
                                int size = list.size;
                                for (int index = 0; index < size; index++) {
                                    Object item = items[index];
                                }
                            }
                        }
                        word >>= 8;
                        slot++;
                    }
                    // Only the last group has a count other than 8, so this ends the scan.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        slots.clear();
    }
}
