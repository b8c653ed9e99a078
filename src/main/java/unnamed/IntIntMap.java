/*
 * Maps int keys to int values in an open-addressed table where each slot has a one-byte tag packed
 * eight to a long: 0x80 empty, 0xFE deleted, 0xFF the sentinel after the last slot, and below 128
 * the low seven bits of the key's mixed hash. Lookups and inserts mix the key, then read eight
 * tags at a time starting at h1 & mask, jumping 8, then 16 more, and so on, comparing tags with
 * the seven-bit hash and confirming on the key. put spends growthLeft on empty slots and, when it
 * runs out, either moves every entry into a larger table through allocate or rewrites the tags and
 * shuffles entries in place. The last long mirrors the first group so reads near the end see the
 * first slots' tags.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open addressed, Swiss table-like hash map implementation. This is a simple implementation optimized for int to int.
 */
public final class IntIntMap {

  /**
   * The tag of slot i is byte i & 7 of control[i >> 3], lowest byte first.
   */
  public long[] control;
  public int[] keys;
  public int[] values;
  public int size;
  /**
   * Slot count as well as index mask: keys and values have mask entries and every probe position
   * is taken & mask.
   */
  public int mask;

  /**
   * Inserts into empty (not deleted) slots that put allows before it grows or rehashes in place.
   */
  public int growthLeft;

  public IntIntMap() {
    this(6);
  }

  public IntIntMap(int capacity) {
    control = SwissTables.EMPTY_GROUP;
    keys = IntArrays.EMPTY;
    // Both start as the same shared empty array until allocate gives each its own.
    values = keys;

    if (capacity < 0) {
      Requirements.fail("Capacity must be a positive value.");
      throw null;
    }

    allocate(SwissTables.unloadedCapacity(capacity));
  }

  // Writes the 0xFF sentinel byte into the control slot at index m.
  private static long[] setFinalCtrl(long[] c, int m) {
    // m >> 3 picks the long and (m & 7) * 8 the bit offset; m = 15 gives the top byte of
    // control[1].
    int lastIndex = m >> 3;
    long sentinel = 255L << ((m & 7) << 3);
    // Clearing then setting the byte leaves the other seven tags in that long untouched.
    c[lastIndex] = c[lastIndex] & ~sentinel | sentinel;
    return c;
  }

  public void clear() {
    size = 0;
    if (control != SwissTables.EMPTY_GROUP) {
      // Every tag, mirror included, becomes empty, which also wipes the sentinel, so it is written
      // again next.
      ArrayHelpers.fill(control, 0x8080808080808080L);
      setFinalCtrl(control, mask);
    }
    growthLeft = SwissTables.loadedCapacity(mask) - size;
  }

  /**
   * Returns the first slot on h1's probe sequence whose tag is empty or deleted; put uses it for
   * new entries and for placing entries while rebuilding.
   */
  public int findEmptySlot(int h1) {
    int pos = h1 & mask;
    int offset = 0;

    for (; ; ) {
      int group = pos >> 3;
      int shift = (pos & 7) << 3;
      long lower = control[group];
      // The next long is read because eight tags from pos can cross a long boundary; ANDing with
      // -(long) shift >> 63 drops it when shift is 0, since Java shifts by 64 as by 0.
      long higher = control[group + 1];
      // The 8 control bytes starting at pos, spanning two longs
      long mask = (lower >>> shift) | (higher << (64 - shift) & -(long) shift >> 63);

      // A byte matches when its top bit is set and its lowest bit clear: 0x80 and 0xFE do, 0xFF
      // and full tags do not.
      long matchEmpty = (mask & (~mask << 7)) & 0x8080808080808080L;

      if (matchEmpty != 0) {
        // Trailing zeros divided by 8 is the offset of the first matching tag within the eight
        // read.
        return (int) (pos + (Long.numberOfTrailingZeros(matchEmpty) >> 3)) & this.mask;
      }

      offset += 8;
      // The step grows by 8 each round, so later groups lie 8, 24, 48 slots past the start,
      // wrapped by mask.
      pos = (pos + offset) & this.mask;
    }
  }

  public int indexOf(int k) {
    int key = Integer.hashCode(k);
    // Same mixing as put: bits 7 and up give the start slot (h1), the low seven bits the tag (h2).
    int mixedBits = key * 0xCC9E2D51;
    mixedBits ^= mixedBits << 16;
    int h1 = (mixedBits >>> 7);
    int pos = h1 & mask;

    int offset = 0;
    // Repeats h2 in all eight bytes, e.g. 0x2A becomes 0x2A2A2A2A2A2A2A2A.
    long h2Splat = (mixedBits & 0x7f) * 0x0101010101010101L;

    for (; ; ) {
      int group = pos >> 3;
      int shift = (pos & 7) << 3;
      long lower = control[group];
      long higher = control[group + 1];
      long ctrl = (lower >>> shift) | (higher << (64 - shift) & -(long) shift >> 63);

      long compare = h2Splat ^ ctrl;
      // XOR zeroes bytes whose tag equals h2; subtract-and-mask sets the top bit of each zero
      // byte, but a borrow can also flag the byte above one, which the key check rejects.
      long matches = (compare - 0x0101010101010101L) & ~compare & 0x8080808080808080L;

      while (matches != 0) {
        int matchPos = (Long.numberOfTrailingZeros(matches) >> 3);

        int slot = (pos + matchPos) & mask;

        if (keys[slot] == key) {
          return slot;
        }

        // Clears the lowest set bit to reach the next candidate.
        matches &= matches - 1;
      }

      // Top bit set and bit 1 clear matches only 0x80, so deleted tags don't end the search and a
      // key placed past one is still found.
      long matchEmpty = (ctrl & (~ctrl << 6)) & 0x8080808080808080L;

      if (matchEmpty != 0) {
        return -1;
      }

      offset += 8;
      pos = (pos + offset) & mask;
    }
  }

  public int get(int key) {
    int result = indexOf(key);
    // A missing key yields -1, the same as a stored value of -1.
    return result >= 0 ? values[result] : -1;
  }

  /**
   * Replaces tags, keys and values with fresh empty arrays without copying entries; put's grow
   * path reinserts them itself.
   */
  public void allocate(int capacity) {
    mask = capacity > 0 ? Math.max(7, SwissTables.normalizeCapacity(capacity)) : 0;
    long[] newControl;
    if (mask == 0) {
      newControl = SwissTables.EMPTY_GROUP;
    } else {
      // Room for mask slots, the sentinel and the mirror in whole longs: mask 7 gives (22 & ~7) >>
      // 3 = 2 longs, mask 15 gives 3.
      int groupCount = (mask + 15 & ~7) >> 3;
      newControl = new long[groupCount];
      Arrays.fill(newControl, 0, groupCount, 0x8080808080808080L);
    }
    control = setFinalCtrl(newControl, mask);
    // size is subtracted because put calls this with the old entries still counted and reinserts
    // them without touching growthLeft.
    growthLeft = SwissTables.loadedCapacity(mask) - size;
    keys = new int[mask];
    values = new int[mask];
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof IntIntMap)) {
      return false;
    }

    IntIntMap that = (IntIntMap) o;

    if (that.size != size) {
      return false;
    }

    final int[] thisKeys = keys;
    final int[] thisValues = values;
    long[] ctrls = control;
    // The last long is the mirror, so only longs 0 to length - 2 are scanned.
    int height = ctrls.length - 2;

    for (int i = 0; i <= height; i++) {
      long ctrlg = ctrls[i];
      long maskedCtrl = ~ctrlg << 7;
      maskedCtrl &= ctrlg;

      // Skips longs whose eight tags are all empty or deleted; others are walked byte by byte.
      if ((maskedCtrl & 0x8080808080808080L) != 0x8080808080808080L) {
        // res is 8 except for i = height, where ~0 >>> 31 = 1 makes it 7; with mask 15 that stops
        // long 1 before byte 15, the sentinel.
        int res = 8 - (~(i - height) >>> 31);
        for (int j = 0; j < res; j++) {
          int ctrl = (int) (ctrlg & 0xFFL);

          if (ctrl < 128) {
            int index = (i << 3) + j;
            int key = thisKeys[index];
            int value = thisValues[index];
            // Equal sizes plus each entry here found in that with the same value makes the maps
            // equal.
            int result = that.indexOf(key);

            if (result < 0 || value != that.values[result]) {
              return false;
            }
          }

          ctrlg >>= Byte.SIZE;
        }

        if (res != 8) {
          return true;
        }
      }
    }

    return true;
  }

  public void put(int k, int v) {
    // Mixes k as indexOf does; h1 picks the start slot and h2 becomes the tag.
    int key = Integer.hashCode(k);
    key *= 0xCC9E2D51;
    key ^= (key) << (Integer.SIZE >> 1);

    int h1 = (key >>> 7);
    int h2 = key & 0x7f;

    int pos = h1 & mask;
    int offset = 0;

    long h2Splat = h2 * 0x0101010101010101L;

    while (true) {
      int group = pos >> 3;
      int shift = (pos & 7) << 3;
      long lower = control[group];
      long higher = control[group + 1];
      long ctrl = (lower >>> shift) | (higher << (64 - shift) & -(long) shift >> 63);

      long compare = h2Splat ^ ctrl;
      long matches = (compare - 0x0101010101010101L) & ~compare & 0x8080808080808080L;

      while (matches != 0) {
        int matchPos = (Long.numberOfTrailingZeros(matches) >> 3);

        int slot = (pos + matchPos) & mask;

        // Existing key: only the value changes; size, tags and growthLeft stay as they are.
        if (keys[slot] == k) {
          keys[slot] = k;
          values[slot] = v;
          return;
        }

        matches &= matches - 1;
      }

      // An empty tag in this group means k is absent, since any insert of k would have stopped at
      // or before it.
      long empty = ctrl & (~ctrl << 6);
      long matchEmpty = empty & 0x8080808080808080L;

      if (matchEmpty != 0) {
        // A fresh probe from h1 may return an earlier deleted slot rather than the empty one just
        // seen.
        int index = findEmptySlot(h1);

        // No growth left and the slot is not a tombstone: grow the table or clean it up in place
        if (growthLeft == 0 && ((control[index >> 3] >> ((index & 7) << 3)) & 0xFF) != 254) {
          // Grows when mask is at most 8 or size exceeds 25/32 of mask, e.g. mask 15 with size 12
          // gives 384 > 375; otherwise deleted slots are reclaimed in place.
          if (mask <= 8 || Long.compareUnsigned(size * 32L, mask * 25L) > 0) {
            int newCapacity = SwissTables.nextCapacity(mask);
            // Kept because allocate replaces the fields and resets every tag.
            long[] prevCtrl = control;
            int[] prevKeys = keys;
            int[] prevValues = values;
            int prevMask = mask;
            allocate(newCapacity);
            long[] newCtrl = control;
            int[] newKeys = keys;
            int[] newValues = values;
            int newMask = mask;

            for (int i = 0; i < prevMask; i++) {
              // Only full tags (below 128) are carried over; findEmptySlot now probes the new
              // table.
              if ((((prevCtrl[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 128)) {
                int prevKey = prevKeys[i];
                int key2 = Integer.hashCode(prevKey);
                key2 *= 0xCC9E2D51;
                key2 ^= (key2) << (Integer.SIZE >> 1);

                int h12 = (key2 >>> 7);

                int pos2 = findEmptySlot(h12);
                int group2 = pos2 >> 3;
                int shift2 = (pos2 & 7) << 3;

                // The control byte is also written to the cloned group at the end of the table
                newCtrl[(((pos2 - 7) & newMask) + (newMask & 7)) >> 3] = newCtrl[group2] =
                    newCtrl[group2] & ~(255L << shift2) | (long) (key2 & 0x7f) << shift2;
                newKeys[pos2] = prevKey;
                newValues[pos2] = prevValues[i];
              }
            }
          } else {
            // Full slots become tombstones (0xFE), tombstones become empty (0x80)
            int groupCount = (mask + 7) >> 3;
            for (int i = 0; i < groupCount; i++) {
              long ctrl1 = control[i] & 0x8080808080808080L;
              // ctrl1 keeps each byte's top bit; ~ctrl1 + (ctrl1 >>> 7) turns 0x80 into 0x80 and
              // 0x00 into 0xFF with no carry, and ANDing with 0xFE yields the empty or deleted
              // tag.
              control[i] = 0xFEFEFEFEFEFEFEFEL & (~ctrl1 + (ctrl1 >>> 7));
            }

            int indexFinal = ArrayHelpers.lastIndex(control);
            // Puts 0xFF back as the top byte of the second-to-last long, which the conversion had
            // cleared, and recopies group 0 into the mirror.
            control[indexFinal - 1] = control[indexFinal - 1] & 0x00FFFFFFFFFFFFFFL | 0xFF00000000000000L;
            control[indexFinal] = control[0];

            // Move each former entry, now marked 0xFE, into the probe group of its hash
            for (int i = 0; i != mask; ) {
              int ctrlIndex = i >> 3;
              int indexInGroup = (i & 7) << 3;
              long groupCtrl = control[ctrlIndex];

              long state = (groupCtrl >> indexInGroup) & 0xFF;

              if (state == 254) {
                int prevKey = keys[i];
                int key2 = Integer.hashCode(prevKey);
                key2 *= 0xCC9E2D51;
                key2 ^= (key2) << (Integer.SIZE >> 1);
                int h12 = (key2 >>> 7);

                int pos2 = findEmptySlot(h12);
                int probeStart = h12 & mask;
                // Positions are compared as probe groups counted from the key's start slot; an
                // entry already in the group findEmptySlot would reach keeps its slot and gets its
                // tag back.
                int group2 = ((pos2 - probeStart) & mask) / 8;
                int group3 = ((i - probeStart) & mask) / 8;

                if (group2 == group3) {
                  control[ctrlIndex] = (long) (key2 & 0x7f) << indexInGroup | control[ctrlIndex] & ~(255L << indexInGroup);
                } else {
                  int targetIndex = pos2 >> 3;
                  int targetShift = (pos2 & 7) << 3;
                  long previousCtrl = control[targetIndex];

                  long state2 = (previousCtrl >> targetShift) & 0xFF;

                  if (state2 == 128) {
                    // Target empty: the entry moves there and slot i becomes empty.
                    control[targetIndex] = ~(255L << targetShift) & previousCtrl | (long) (key2 & 0x7f) << targetShift;
                    control[ctrlIndex] = control[ctrlIndex] & ~(255L << indexInGroup) | 128L << indexInGroup;

                    keys[pos2] = keys[i];
                    keys[i] = 0;

                    values[pos2] = values[i];
                    values[i] = 0;
                  } else {
                    // Target still holds an entry marked 0xFE: swap them, and i-- makes the loop
                    // handle the entry now in slot i.
                    control[targetIndex] = (long) (key2 & 0x7f) << targetShift | ~(255L << targetShift) & previousCtrl;

                    int tempKey = keys[pos2];
                    int slot2 = i;
                    keys[pos2] = keys[slot2];
                    keys[i] = tempKey;

                    int tempValue = values[pos2];
                    values[pos2] = values[slot2];
                    values[i] = tempValue;

                    i--;
                  }
                }

                // Group 0 may have changed, so the mirror in the last long is recopied.
                control[control.length - 1] = control[0] & 0x00FFFFFFFFFFFFFFL | 0x8000000000000000L;
              }

              i++;
            }

            // No deleted tags remain, so the budget is the loaded capacity minus live entries.
            growthLeft = SwissTables.loadedCapacity(mask) - size;
          }

          // The layout changed, so the insert slot is searched again.
          index = findEmptySlot(h1);
        }

        size++;

        // Reusing a deleted slot costs no growth; only filling an empty one does.
        growthLeft -= ((control[index >> 3] >> ((index & 7) << 3)) & 0xFF) == 128 ? 1 : 0;

        // For the mirror write below: with mask 15, index 2 maps to byte ((2 - 7) & 15) + 7 = 18
        // in long 2, while any index of 7 or more maps to itself, writing the same long twice.
        int slotShift = (index & 7) << 3;
        // The control byte is also written to the cloned group at the end of the table
        control[(((index - 7) & mask) + (mask & 7)) >> 3] = control[index >> 3] =
            control[index >> 3] & ~(255L << slotShift) | (long) h2 << slotShift;

        keys[index] = k;
        values[index] = v;
        return;
      }

      offset += 8;
      pos = (pos + offset) & mask;
    }
  }

  @Override
  public int hashCode() {
    int result = 0;
    final int[] yKeys = keys;
    final int[] yValues = values;
    long[] ctrls = control;
    int height = ctrls.length - 2;

    for (int i = 0; i <= height; i++) {
      long ctrlg = ctrls[i];
      long maskedCtrl = ~ctrlg << 7;
      maskedCtrl &= ctrlg;

      if ((maskedCtrl & 0x8080808080808080L) != 0x8080808080808080L) {
        int res = 8 - (~(i - height) >>> 31);
        for (int j = 0; j < res; j++) {
          int ctrl = (int) (ctrlg & 0xFFL);

          if (ctrl < 128) {
            int index = (i << 3) + j;
            int key = yKeys[index];
            int value = yValues[index];

            int element = Integer.hashCode(key);

            int value2 = Integer.hashCode(value);

            int result2 = element ^ value2;

            // Summing key ^ value per entry doesn't depend on slot order, so maps that equals
            // accepts hash alike.
            result += result2;
          }

          ctrlg >>= Byte.SIZE;
        }

        if (res != 8) {
          return result;
        }
      }
    }

    return result;
  }

  @Override
  public String toString() {
    if (size == 0) {
      return "{}";
    }
    var sb = new StringBuilder("{");
    final int[] yKeys = keys;
    final int[] yValues = values;
    long[] ctrls = control;
    int height = ctrls.length - 2;
    // Shadows the field so a separator follows every entry except the last.
    int size = 0;

    for (int i = 0; i <= height; i++) {
      long ctrlg = ctrls[i];
      long maskedCtrl = ~ctrlg << 7;
      maskedCtrl &= ctrlg;

      if ((maskedCtrl & 0x8080808080808080L) != 0x8080808080808080L) {
        int res = 8 - (~((i) - (height)) >>> 31);
        for (int j = 0; j < res; j++) {
          int ctrl = (int) (ctrlg & 0xFFL);

          if (ctrl < 128) {
            int index = (i << 3) + j;
            int key = yKeys[index];
            int value = yValues[index];

            sb.append(key).append("=").append(value);
            if (++size < this.size) {
              sb.append(", ");
            }
          }

          ctrlg >>= Byte.SIZE;
        }

        if (res != 8) {
          break;
        }
      }
    }
    sb.append('}');
    return sb.toString();
  }
}
