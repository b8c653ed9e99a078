/*
 * Persistent list for more than 32 elements, stored as a 32-way trie of Object[] nodes plus a
 * separate tail array. Every update copies only the arrays on the path it touches and returns a
 * new TrieVector, so this instance is never changed and unchanged subtrees are shared. Elements
 * from tailOffset() onward live in the tail. Appends fill the tail and, once it is full, push it
 * into the trie through pushRoot and newPath. Removals refill an emptied tail by taking the trie's
 * last leaf back through popTailNode.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class TrieVector extends PersistentListBase {
   /**
    * Top trie node. Leaves at level 0 hold elements, and higher levels hold child arrays.
    */
   public final Object[] root;
   public final Object[] tail;
   public final int size;
   /**
    * Bit offset of the root level, a multiple of 5. A two-level trie has shift 5 and a three-level
    * trie has shift 10.
    */
   public final int shift;

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final ListIterator listIterator(int index) {
      ListBase.checkPositionIndex(index, this.size);
      // The iterator keeps one stack slot per trie level, so shift 5 gives 2 and shift 10 gives 3.
      int trieIteratorStackHeight = this.shift / 5 + 1;
      return new TrieVectorIterator(this.root, this.tail, index, this.size, trieIteratorStackHeight);
   }

   @Override
   public final PersistentListBase insertAt(int index, Object element) {
      int size = this.size;
      ListBase.checkPositionIndex(index, size);
      if (index == size) {
         return this.append(element);
      }
      int tailOffset = this.tailOffset();
      // Positions inside the tail only shift tail elements.
      if (index >= tailOffset) {
         return this.pushToTail(this.root, index - tailOffset, element);
      }
      // Otherwise the element goes into the trie. Each leaf from the target onward shifts right
      // and passes its last element to the next leaf, and the element pushed out of the last leaf
      // comes back in insertUtils.value and is inserted at the front of the tail.
      TaggedValue insertUtils = new TaggedValue(16, null);
      return this.pushToTail(insertIntoNode(this.root, this.shift, index, element, insertUtils), 0, insertUtils.value);
   }

   @Override
   public final PersistentListBase append(Object element) {
      int tailOffset = this.tailOffset();
      int tailSize = this.size - tailOffset;
      // Example: at size 40, tailOffset is 32 and tailSize is 8, so the element goes into tail
      // slot 8 and the size becomes 41.
      if (tailSize < 32) {
         Object[] newTail = Arrays.copyOf(this.tail, 32);
         newTail[tailSize] = element;
         return new TrieVector(this.root, newTail, this.size + 1, this.shift);
      }

      // A full tail moves into the trie, and the new element starts a fresh tail.
      Object[] newTail = new Object[32];
      newTail[0] = element;
      return this.pushRoot(this.root, this.tail, newTail);
   }

   @Override
   public final TrieVectorBuilder builder() {
      return new TrieVectorBuilder(this, this.root, this.tail, this.shift);
   }

   @Override
   public final PersistentListBase mutate(Dispatcher mutation) {
      TrieVectorBuilder builder = new TrieVectorBuilder(this, this.root, this.tail, this.shift);
      // The builder starts from this vector's arrays, and the mutation runs on it before build
      // produces the result.
      builder.applyMutation(mutation);
      return builder.build();
   }

   // Index of the first element held in the tail.
   public final int tailOffset() {
      // Rounds size - 1 down to a multiple of 32, so the tail always holds 1 to 32 elements. Size
      // 33 gives 32, size 64 gives 32 and size 65 gives 64.
      return this.size - 1 & ~0x1f;
   }

   @Override
   public final PersistentListBase removeAt(int index) {
      ListBase.checkElementIndex(index, this.getSize());
      int tailOffset = this.tailOffset();
      int currentShift = this.shift;
      Object[] root = this.root;
      if (index >= tailOffset) {
         return this.dropTail(root, tailOffset, currentShift, index - tailOffset);
      } else {
         // Removing inside the trie shifts every later trie element down one slot. tail[0] enters
         // at the trie's end, and dropTail then deletes it from the tail at index 0.
         Object[] newRoot = this.removeFromNode(root, currentShift, index, new TaggedValue(16, this.tail[0]));
         return this.dropTail(newRoot, tailOffset, currentShift, 0);
      }
   }

   public final PersistentListBase dropTail(Object[] root, int tailOffset, int currentShift, int index) {
      int tailSize = this.size - tailOffset;
      // When the tail's last remaining element goes, the trie's last leaf is pulled out to become
      // the new tail.
      if (tailSize == 1) {
         if (currentShift == 0) {
            // With shift 0 the root is a single leaf, and its 32 elements become a SingleNodeList.
            // A 33-slot root is trimmed to 32 first.
            Object[] newRoot = root.length == 33 ? Arrays.copyOf(root, 32) : root;
            return new SingleNodeList(newRoot);
         }

         TaggedValue poppedTail = new TaggedValue(16, null);
         Object[] newRoot = popTailNode(root, currentShift, tailOffset - 1, poppedTail);
         Object[] newTail = (Object[]) poppedTail.value;
         // If only the first child of the root is left, the trie drops one level.
         if (newRoot[1] == null) {
            Object[] singleChild = (Object[]) newRoot[0];
            return new TrieVector(singleChild, newTail, tailOffset, currentShift - 5);
         } else {
            return new TrieVector(newRoot, newTail, tailOffset, currentShift);
         }
      } else {
         Object[] tail = this.tail;
         Object[] newTail = Arrays.copyOf(tail, 32);
         int lastIndex = tailSize - 1;
         // Later tail elements move down to close the gap at index.
         if (index < lastIndex) {
            ArrayUtils.copyInto(tail, newTail, index, index + 1, tailSize);
         }

         newTail[lastIndex] = null;
         // tailOffset + tailSize - 1 equals size - 1.
         return new TrieVector(root, newTail, tailOffset + tailSize - 1, currentShift);
      }
   }

   @Override
   public final Object get(int index) {
      ListBase.checkElementIndex(index, this.getSize());
      Object[] node;
      // Tail indices are read directly. Other indices descend from the root, with indexAt choosing
      // the child at each level down to the leaf.
      if (this.tailOffset() <= index) {
         node = this.tail;
      } else {
         node = this.root;
         for (int level = this.shift; level > 0; level -= 5) {
            node = (Object[]) node[ListUtils.indexAt(index, level)];
         }
      }

      // The low 5 bits pick the slot, so index 37 reads slot 5.
      return node[index & 0x1f];
   }

   @Override
   public final PersistentListBase setAt(int index, Object element) {
      int size = this.size;
      ListBase.checkElementIndex(index, size);
      int tailOffset = this.tailOffset();
      Object[] root = this.root;
      Object[] tail = this.tail;
      int shift = this.shift;
      // Only the tail, or the nodes on one root-to-leaf path, are copied. Everything else is
      // shared with this vector.
      if (tailOffset <= index) {
         Object[] newTail = Arrays.copyOf(tail, 32);
         newTail[index & 0x1f] = element;
         return new TrieVector(root, newTail, size, shift);
      } else {
         Object[] newRoot = setInNode(shift, index, element, root);
         return new TrieVector(newRoot, tail, size, shift);
      }
   }

   /**
    * Copies each node on the path from level down to the leaf and stores element in the leaf.
    * Sibling nodes stay shared.
    */
   public static Object[] setInNode(int level, int index, Object element, Object[] node) {
      int nodeIndex = ListUtils.indexAt(index, level);
      Object[] newNode = Arrays.copyOf(node, 32);
      if (level == 0) {
         newNode[nodeIndex] = element;
         return newNode;
      } else {
         newNode[nodeIndex] = setInNode(level - 5, index, element, (Object[]) newNode[nodeIndex]);
         return newNode;
      }
   }

   /**
    * Inserts element at tail position index. It works against the root it is given, which may
    * already be a modified copy.
    */
   public final TrieVector pushToTail(Object[] root, int index, Object element) {
      int tailSize = this.size - this.tailOffset();
      Object[] tail = this.tail;
      Object[] newTail = Arrays.copyOf(tail, 32);
      if (tailSize < 32) {
         // Elements from index onward move up one slot.
         ArrayUtils.copyInto(tail, newTail, index + 1, index, tailSize);
         newTail[index] = element;
         return new TrieVector(root, newTail, this.size + 1, this.shift);
      } else {
         // The tail is full: its last element moves into a new tail.
         Object lastElement = tail[31];
         ArrayUtils.copyInto(tail, newTail, index + 1, index, tailSize - 1);
         newTail[index] = element;
         Object[] overflowTail = new Object[32];
         overflowTail[0] = lastElement;
         return this.pushRoot(root, newTail, overflowTail);
      }
   }

   public final TrieVector pushRoot(Object[] root, Object[] filledTail, Object[] newTail) {
      int size = this.size;
      int shift = this.shift;
      // The root is full: grow the trie by one level.
      if (size >> 5 > 1 << shift) {
         Object[] newRoot = new Object[32];
         newRoot[0] = root;
         shift += 5;
         Object[] path = this.newPath(shift, newRoot, filledTail);
         return new TrieVector(path, newTail, size + 1, shift);
      } else {
         Object[] path = this.newPath(shift, root, filledTail);
         return new TrieVector(path, newTail, size + 1, shift);
      }
   }

   /**
    * Places newNode, a full tail, in the trie. The slot at each level comes from size - 1, which
    * lies inside that tail, so the tail lands right after the trie's current elements. Missing
    * intermediate nodes are created empty.
    */
   public final Object[] newPath(int level, Object[] root, Object[] newNode) {
      int nodeIndex = ListUtils.indexAt(this.getSize() - 1, level);
      Object[] ret;
      if (root != null) {
         ret = Arrays.copyOf(root, 32);
      } else {
         ret = new Object[32];
      }

      if (level == 5) {
         ret[nodeIndex] = newNode;
         return ret;
      } else {
         ret[nodeIndex] = this.newPath(level - 5, (Object[]) ret[nodeIndex], newNode);
         return ret;
      }
   }

   /**
    * Removes the element at index from this subtree. tail.value carries one element between
    * leaves: it arrives as the element to append at the end and leaves as the element removed.
    */
   public final Object[] removeFromNode(Object[] node, int level, int index, TaggedValue tail) {
      int nodeIndex = ListUtils.indexAt(index, level);
      if (level == 0) {
         Object[] newNode;
         if (nodeIndex == 0) {
            // With nodeIndex 0, the copy plus slot 31 rewrite every slot, so a blank array is
            // enough.
            newNode = new Object[32];
         } else {
            newNode = Arrays.copyOf(node, 32);
         }

         ArrayUtils.copyInto(node, newNode, nodeIndex, nodeIndex + 1, 32);
         newNode[31] = tail.value;
         tail.value = node[nodeIndex];
         return newNode;
      }

      int lastElementIndex = 31;
      // A null last child marks the partly filled right edge. Its last used child is found from
      // the last trie index, tailOffset() - 1.
      if (node[31] == null) {
         lastElementIndex = ListUtils.indexAt(this.tailOffset() - 1, level);
      }

      Object[] newNode = Arrays.copyOf(node, 32);
      int lowerLevel = level - 5;
      int firstShifted = nodeIndex + 1;
      if (firstShifted <= lastElementIndex) {
         // Later children are processed from the last one back. Each gives up its first element
         // into the carry, which fills slot 31 of the child before it, so elements shift down
         // across leaf boundaries.
         int i = lastElementIndex;

         while (true) {
            newNode[i] = this.removeFromNode((Object[]) newNode[i], lowerLevel, 0, tail);
            if (i == firstShifted) {
               break;
            }

            --i;
         }
      }

      newNode[nodeIndex] = this.removeFromNode((Object[]) newNode[nodeIndex], lowerLevel, index, tail);
      return newNode;
   }

   public TrieVector(Object[] root, Object[] tail, int size, int shift) {
      this.root = root;
      this.tail = tail;
      this.size = size;
      this.shift = shift;
      // Requires more than 32 elements.
      if (!(this.getSize() > 32)) {
         Requirements.fail("Trie-based persistent vector should have at least 33 elements, got " + this.getSize());
      }

      int tailLength = tail.length;
   }

   /**
    * Counterpart of removeFromNode. At a leaf, elements from nodeIndex shift up one slot, and the
    * element in slot 31 is pushed out into insertUtils.value.
    */
   public static Object[] insertIntoNode(Object[] node, int level, int index, Object element, TaggedValue insertUtils) {
      int nodeIndex = ListUtils.indexAt(index, level);
      if (level == 0) {
         Object[] newNode;
         if (nodeIndex == 0) {
            // With nodeIndex 0, the copy and the new element rewrite every slot, so a blank array
            // is enough.
            newNode = new Object[32];
         } else {
            newNode = Arrays.copyOf(node, 32);
         }

         ArrayUtils.copyInto(node, newNode, nodeIndex + 1, nodeIndex, 31);
         insertUtils.value = node[31];
         newNode[nodeIndex] = element;
         return newNode;
      }

      Object[] newNode = Arrays.copyOf(node, 32);
      int childLevelShift = level - 5;
      newNode[nodeIndex] = insertIntoNode((Object[]) node[nodeIndex], childLevelShift, index, element, insertUtils);

      // The element pushed out of each child is carried into the next one.
      int i = nodeIndex;
      // Each following child takes the carried element at its front. The loop stops at the first
      // empty slot, where the filled children end.
      while (++i < 32 && newNode[i] != null) {
         newNode[i] = insertIntoNode((Object[]) node[i], childLevelShift, 0, insertUtils.value, insertUtils);
      }

      return newNode;
   }

   /**
    * Detaches the leaf that holds index, storing it in newTail.value, and returns a copied node
    * without it.
    */
   public static Object[] popTailNode(Object[] node, int level, int index, TaggedValue newTail) {
      int nodeIndex = ListUtils.indexAt(index, level);
      Object[] newChild;
      if (level == 5) {
         newTail.value = node[nodeIndex];
         newChild = null;
      } else {
         newChild = popTailNode((Object[]) node[nodeIndex], level - 5, index, newTail);
      }

      // A node left with no children returns null, so its parent clears that slot as well.
      if (newChild == null && nodeIndex == 0) {
         return null;
      }

      Object[] newNode = Arrays.copyOf(node, 32);
      newNode[nodeIndex] = newChild;
      return newNode;
   }
}
