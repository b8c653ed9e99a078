/*
 * Growable list of primitive ints. elements is the backing array and size counts the slots in use,
 * so slots from size onward hold stale or zero values. Invalid indexes, and removal from an empty
 * list, are reported to Logger; if that call returns, the method yields 0 or changes nothing.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
   public int[] elements;
   public int size;

   public IntList(int capacity) {
      int[] initial;
      // Capacity 0 shares EmptyInts.EMPTY instead of allocating; the first add replaces it.
      if (capacity == 0) {
         initial = EmptyInts.EMPTY;
      } else {
         initial = new int[capacity];
      }

      this.elements = initial;
   }

   public IntList() {
      this(16);
   }

   public final void add(int value) {
      int required = this.size + 1;
      int[] current = this.elements;
      int[] target = current;
      if (current.length < required) {
         // Grows to the larger of the needed size and one and a half times the old length: a full
         // 16-slot array becomes 24, and an empty one becomes 1.
         target = Arrays.copyOf(current , Integer.max(required, current.length * 3 / 2));
         this.elements = target;
      }

      target[this.size] = value;
      ++this.size;
   }

   public final int get(int index) {
      if (index < 0 || index >= this.size) {
         Logger.outOfBounds("Index must be between 0 and size");
         return 0;
      }

      return this.elements[index];
   }

   public final int removeLast() {
      int count = this.size;
      if (count == 0) {
         Logger.noSuchElement("IntList is empty.");
         return 0;
      }

      // The removed value stays in the array; only size shrinks.
      return this.elements[--this.size];
   }

   public final void removeAt(int index) {
      if (index >= 0) {
         int count = this.size;
         if (index < count) {
            int[] values = this.elements;
            int removed = values[index];
            if (index != count - 1) {
               // Shifts the elements after index down one slot over the removed one; removing the
               // last element needs no shift, only the smaller size.
               ArrayUtils.copyInto(values, values, index, index + 1, count);
            }

            --this.size;
            return;
         }
      }

      Logger.outOfBounds("Index must be between 0 and size");
   }

   public final void set(int index, int value) {
      if (index < 0 || index >= this.size) {
         Logger.outOfBounds("Index must be between 0 and size");
         return;
      }

      int previous = this.elements[index];
      this.elements[index] = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntList) {
         IntList list = (IntList)other;
         if (list.size == this.size) {
            int[] mine = this.elements;
            int[] theirs = list.elements;
            // Only the first size elements are compared, so the capacity of either backing array
            // does not matter.
            IntRange range = IndexClamp.until(0, this.size);
            int first = range.first;
            int last = range.last;
            if (first <= last) {
               while(true) {
                  if (mine[first] != theirs[first]) {
                     return false;
                  }

                  if (first == last) {
                     break;
                  }

                  ++first;
               }
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int[] values = this.elements;
      int count = this.size;
      int hash = 0;

      for(int i = 0; i < count; ++i) {
         hash += Integer.hashCode(values[i]) * 31;
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Prints the used elements as [a, b, c]; an empty list prints as [].
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      int[] values = this.elements;
      int count = this.size;
      int i = 0;

      while(i < count) {
         int value = values[i];
         if (i == -1) {
            builder.append("...");
            return builder.toString();
         }

         if (i != 0) {
            builder.append(", ");
         }

         builder.append(value);
         ++i;
      }

      builder.append("]");
      return builder.toString();
   }
}
