package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class BidiLineBuilder {
    public static final Comparator[] comparators;
    public static final gm1 defaultSpec;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            RecordComparator base;
            if (i != 0) {
                base = RecordComparator.c;
            } else {
                base = RecordComparator.e;
            }
            hm1 inner = new hm1(base);
            comparatorArr[i] = new hm1(inner);
        }
        comparators = comparatorArr;
        defaultSpec = gm1.h;
    }

    /**
     * A node is kept when predicate holds and either the bm1.n flag or containerPredicate holds.
     * Flagged nodes are not descended into: their children are ordered separately and stored in
     * groups under node.f.
     */
    public static final void collectLeaves(xl1 node, ArrayList result, b3 predicate, b3 containerPredicate, FloatStore groups) {
        sl1 config = node.d;
        em1 key = bm1.n;
        Object value = config.f.g(key);
        // A missing flag counts as false.
        boolean z = (Boolean) (value == null ? Boolean.FALSE : value);
        if ((z || ((Boolean) containerPredicate.i(node)).booleanValue()) && ((Boolean) predicate.i(node)).booleanValue()) {
            result.add(node);
        }
        if (z) {
            groups.h(node.f, buildLines(node, predicate, containerPredicate, xl1.j(7, node)));
            return;
        }
        List children = xl1.j(7, node);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectLeaves((xl1) children.get(i), result, predicate, containerPredicate, groups);
        }
    }

    public static final ArrayList buildLines(xl1 parent, b3 predicate, b3 containerPredicate, List children) {
        boolean z;
        FloatStore emptyStore = ni0.a;
        FloatStore floatStore = new FloatStore();
        ArrayList arrayList = new ArrayList();
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectLeaves((xl1) children.get(i), arrayList, predicate, containerPredicate, floatStore);
        }
        if (parent.c.D == lm0.Rtl) {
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
                xl1 node = (xl1) arrayList.get(index);
                merge:
                {
                    // The first node always opens a row.
                    if (index != 0) {
                        float top = node.h().b;
                        float bottom = node.h().d;
                        // A node with zero or negative height never joins a row. Overlap needs
                        // max(top) < min(bottom); e.g. a node spanning 10..20 and a row spanning
                        // 15..30 overlap.
                        boolean empty = top >= bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int row = 0;
                            while (true) {
                                td1 rect = (td1) ((JsonField) rows.get(row)).f;
                                float rowTop = rect.b;
                                float rowBottom = rect.d;
                                if (!empty && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The merged row keeps only the shared band, 15..20 in that
                                    // example. Left is clamped to at least 0 and right is
                                    // unchanged.
                                    float max = Math.max(rect.a, 0.0f);
                                    float max2 = Math.max(rect.b, top);
                                    float min = Math.min(rect.c, Float.POSITIVE_INFINITY);
                                    float min2 = Math.min(rowBottom, bottom);
                                    rows.set(row, new JsonField(new td1(max, max2, min, min2), ((JsonField) rows.get(row)).g));
                                    ((List) ((JsonField) rows.get(row)).g).add(node);
                                    break merge;
                                }
                                if (row == lastRow) {
                                    break;
                                }
                                row++;
                            }
                        }
                    }
                    // No row overlaps, so the node opens a new row with its own bounds.
                    rows.add(new JsonField(node.h(), AppUtils.newArrayListOf(new xl1[]{node})));
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // Rows are sorted, then each row is sorted in the reading direction and appended, then the
        // whole list is sorted again.
        kl.v0(rows, RecordComparator.f);
        ArrayList arrayList3 = new ArrayList();
        Comparator comparator = comparators[!z ? 1 : 0];
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            JsonField jsonField = (JsonField) rows.get(i);
            kl.v0((List) jsonField.g, comparator);
            arrayList3.addAll((Collection) jsonField.g);
        }
        kl.v0(arrayList3, new mm(1, defaultSpec));
        // Splice each grouped node's own lines in after it, dropping the node if it is not kept itself.
        int i = 0;
        while (i <= arrayList3.size() - 1) {
            List grouped = (List) floatStore.b(((xl1) arrayList3.get(i)).f);
            if (grouped != null) {
                if (!((Boolean) containerPredicate.i(arrayList3.get(i))).booleanValue()) {
                    arrayList3.remove(i);
                } else {
                    i++;
                }
                arrayList3.addAll(i, grouped);
                // Skips past the inserted group, so its entries are not examined again; e.g. a
                // kept node at 2 with three grouped nodes fills 3..5 and scanning resumes at 6.
                i = grouped.size() + i;
            } else {
                i++;
            }
        }
        return arrayList3;
    }
}
