/*
 * Puts semantics nodes into reading order for a container. collectLeaves walks the tree and keeps
 * nodes that pass the predicates; it hands each traversal-group node's children to a nested
 * buildLines call and files that result under the group's id. buildLines then clusters the kept
 * nodes into rows of vertically overlapping bounds and sorts the rows. It sorts each row with a
 * comparator chosen by the parent's layout direction, re-sorts the whole list by traversal index,
 * and finally splices each group's stored list in after the group node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class BidiLineBuilder {
    /**
     * Two row comparators, each a base RecordComparator wrapped twice; index 0 starts from
     * RecordComparator.e and index 1 from RecordComparator.c, and buildLines picks index 0 for
     * right-to-left parents and index 1 otherwise.
     */
    public static final Comparator[] comparators;
    public static final Dispatcher defaultSpec;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            Comparator base;
            if (i != 0) {
                base = RecordComparator.c;
            } else {
                base = RecordComparator.e;
            }
            RecordComparator inner = new RecordComparator(base);
            comparatorArr[i] = new RecordComparator(inner);
        }
        comparators = comparatorArr;
        defaultSpec = RecordComparator.traversalIndex;
    }

    /**
     * A node is kept when predicate holds and either the bm1.n flag or containerPredicate holds.
     * Flagged nodes are not descended into: their children are ordered separately and stored in
     * groups under node.id.
     */
    public static final void collectLeaves(SemanticsNode node, ArrayList result, Dispatcher predicate, Dispatcher containerPredicate, FloatStore groups) {
        SemanticsConfiguration config = node.unmergedConfig;
        SemanticsPropertyKey key = SemanticsProperties.IS_TRAVERSAL_GROUP;
        Object value = config.getOrNull(key);
        // A node without the traversal-group property counts as not a group.
        boolean z = (Boolean) (value == null ? Boolean.FALSE : value);
        // predicate runs only when the node is a group or passes containerPredicate, because &&
        // short-circuits.
        if ((z || ((Boolean) containerPredicate.invoke(node)).booleanValue()) && ((Boolean) predicate.invoke(node)).booleanValue()) {
            result.add(node);
        }
        if (z) {
            // A group's subtree is ordered on its own and stored in groups; returning here keeps
            // its descendants out of result, so buildLines can splice them back in after the
            // group.
            groups.set(node.id, buildLines(node, predicate, containerPredicate, node.getChildren(false, false)));
            return;
        }
        List children = node.getChildren(false, false);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectLeaves((SemanticsNode) children.get(i), result, predicate, containerPredicate, groups);
        }
    }

    public static final ArrayList buildLines(SemanticsNode parent, Dispatcher predicate, Dispatcher containerPredicate, List children) {
        boolean z;
        FloatStore emptyStore = FloatStore.EMPTY;
        FloatStore floatStore = new FloatStore();
        ArrayList arrayList = new ArrayList();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectLeaves((SemanticsNode) children.get(i), arrayList, predicate, containerPredicate, floatStore);
        }
        if (parent.layoutNode.layoutDirection == LayoutDirection.Rtl) {
            z = true;
        } else {
            z = false;
        }
        // Group nodes into rows whose vertical extents overlap.
        ArrayList rows = new ArrayList(arrayList.size() / 2);
        int lastIndex = arrayList.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                SemanticsNode node = (SemanticsNode) arrayList.get(index);
                merge:
                {
                    if (index != 0) {
                        float top = node.getBoundsInRoot().top;
                        float bottom = node.getBoundsInRoot().bottom;
                        // A node with zero or negative height never joins an existing row.
                        boolean empty = top >= bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int row = 0;
                            while (true) {
                                Rect rect = (Rect) ((JsonField) rows.get(row)).first;
                                float rowTop = rect.top;
                                float rowBottom = rect.bottom;
                                // Example: a node spanning 10..30 and a row spanning 20..40
                                // overlap because max(10,20)=20 < min(30,40)=30, so the row
                                // narrows vertically to 20..30; its left edge is clamped at 0 and
                                // its right edge kept. A node joins only the first row it
                                // overlaps.
                                if (!empty && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    float max = Math.max(rect.left, 0.0f);
                                    float max2 = Math.max(rect.top, top);
                                    float min = Math.min(rect.right, Float.POSITIVE_INFINITY);
                                    float min2 = Math.min(rowBottom, bottom);
                                    rows.set(row, new JsonField(new Rect(max, max2, min, min2), ((JsonField) rows.get(row)).second));
                                    ((List) ((JsonField) rows.get(row)).second).add(node);
                                    break merge;
                                }
                                if (row == lastRow) {
                                    break;
                                }
                                row++;
                            }
                        }
                    }
                    // Reached for the first node or when no row overlapped: the node starts a row
                    // with its own bounds.
                    rows.add(new JsonField(node.getBoundsInRoot(), AppUtils.newArrayListOf(new SemanticsNode[]{node})));
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        CollectionUtils.sortWith(rows, RecordComparator.f);
        ArrayList arrayList3 = new ArrayList();
        Comparator comparator = comparators[!z ? 1 : 0];
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            JsonField jsonField = (JsonField) rows.get(i);
            // Each row is sorted in place with the direction comparator and then appended, so a
            // row's nodes stay together before the final sort.
            CollectionUtils.sortWith((List) jsonField.second, comparator);
            arrayList3.addAll((Collection) jsonField.second);
        }
        CollectionUtils.sortWith(arrayList3, new RecordComparator(defaultSpec));
        // Splice each grouped node's own lines in after it, dropping the node if it is not kept itself.
        int i = 0;
        // The bound is re-read on each pass because removals and insertions change the list size.
        while (i <= arrayList3.size() - 1) {
            List grouped = (List) floatStore.get(((SemanticsNode) arrayList3.get(i)).id);
            if (grouped != null) {
                if (!((Boolean) containerPredicate.invoke(arrayList3.get(i))).booleanValue()) {
                    arrayList3.remove(i);
                } else {
                    i++;
                }
                // Example: [A, G, B] where G groups [x, y]: if G is kept the list becomes [A, G,
                // x, y, B], otherwise [A, x, y, B]. In both cases i then points at B, so inserted
                // nodes are not examined again.
                arrayList3.addAll(i, grouped);
                i = grouped.size() + i;
            } else {
                i++;
            }
        }
        return arrayList3;
    }
}
