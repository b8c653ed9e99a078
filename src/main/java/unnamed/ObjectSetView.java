/*
 * Presents a HashStorage as a java.util.Set: reads go through storage and writes through
 * workingStorage, which the constructor sets to the same object, so writes show at once in reads.
 * Most methods delegate; addAll inlines placing each element in a slot and linking it to the tail
 * of an insertion-order list packed in the nodes array, and removeAll inlines probing eight-byte
 * metadata groups to find each element. Iteration is handed to SetIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetView implements Set, SetLike {
    public final HashStorage storage;
    public final HashStorage workingStorage;

    public ObjectSetView(HashStorage hashStorage) {
        this.storage = hashStorage;
        this.workingStorage = hashStorage;
    }

    @Override
    public final boolean add(Object obj) {
        return this.workingStorage.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        HashStorage hashStorage = this.workingStorage;
        // Size before the loop; the result is true only when the loop changed it.
        int i = hashStorage.size;
        for (Object obj : (Iterable) collection) {
            int e = hashStorage.findInsertIndex(obj);
            Object[] objArr = hashStorage.elements;
            objArr[e] = obj;
            // Appends the slot to the tail of the insertion-order list
            long[] jArr = hashStorage.nodes;
            int i2 = hashStorage.tail;
            // Packs the new node: low 31 bits hold the previous slot (the old tail), bits 31 to 61
            // hold the next slot set to all ones, Integer.MAX_VALUE, meaning none, and the top two
            // bits are cleared.
            jArr[e] = (2147483647L & i2) | 0x3fffffff80000000L;
            // Integer.MAX_VALUE as tail means an empty list; otherwise the mask keeps the old
            // tail's previous field and top bits and its next field is set to the new slot.
            if (i2 != Integer.MAX_VALUE) {
                jArr[i2] = (jArr[i2] & 0xc00000007fffffffL) | ((2147483647L & e) << 31);
            }
            hashStorage.tail = e;
            // The first element linked into an empty list is also the head.
            if (hashStorage.head == Integer.MAX_VALUE) {
                hashStorage.head = e;
            }
        }
        return i != hashStorage.size;
    }

    @Override
    public final void clear() {
        this.workingStorage.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.storage.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        HashStorage hashStorage = this.storage;
        for (Object obj : (Iterable) collection) {
            if (!hashStorage.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so only another ObjectSetView compares equal, by its storage;
        // any other Set holding the same elements does not.
        if (obj == null || ObjectSetView.class != obj.getClass()) {
            return false;
        }
        return this.storage.equals(((ObjectSetView) obj).storage);
    }

    @Override
    public final int hashCode() {
        return this.storage.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.workingStorage.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        HashStorage hashStorage = this.workingStorage;
        int i = hashStorage.size;
        Iterator it = ((Iterable) collection).iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // Multiplies by a fixed odd constant and folds the low half into the high, with null
            // hashing as 0; the low 7 bits are the tag, and the rest, masked by capacity, picks
            // the first probe offset.
            int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
            hash ^= hash << 16;
            int lowBits = hash & 0x7f;
            int mask = hashStorage.capacity;
            int probeOffset = hash >>> 7 & mask;
            int probeStep = 0;
            int index = -1;
            // Probes the metadata groups until the element or an empty slot is found
            search:
            while (true) {
                long[] metadata = hashStorage.metadata;
                int slot = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                // Reads eight metadata bytes from byte probeOffset, joining two longs when
                // unaligned; at shift 0 the mask term is 0, because Java treats a 64-bit shift as
                // 0 and would otherwise mix in metadata[slot + 1].
                long group = ((metadata[slot + 1] << (64 - shift)) & (-(long) shift >> 63)) | (metadata[slot] >>> shift);
                // Copies the tag into all eight bytes and XORs, so matching bytes become zero; the
                // next line flags zero bytes by their high bit, and the equality check confirms
                // each candidate.
                long matches = lowBits * 72340172838076673L ^ group;
                matches = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
                while (matches != 0L) {
                    // Byte position of the lowest flag plus probeOffset, wrapped by the mask,
                    // gives the slot, e.g. a flag in byte 2 at offset 13 gives slot 15.
                    int candidate = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                    if (Checks.areEqual(hashStorage.elements[candidate], obj)) {
                        index = candidate;
                        break search;
                    }
                    matches &= matches - 1L;
                }
                // A byte with its top bit set and bit 1 clear marks an empty slot, so the element
                // is not in the set and the search stops.
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    break;
                }
                // The step grows by 8 each round, so offsets run start, +8, +24, +48 and so on,
                // all masked.
                probeStep += 8;
                probeOffset = probeOffset + probeStep & mask;
            }
            if (index >= 0) {
                hashStorage.removeElementAt(index);
            }
        }
        return i != hashStorage.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return this.workingStorage.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.storage.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return CollectionUtils.toArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.storage.toString();
    }

    @Override
    public final Object[] toArray() {
        return CollectionUtils.toArray(this);
    }
}
