// Stand-in for the compareBy comparators R8 merged into one class: records by time or verdict, and the semantics-order comparators.
package unnamed;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
    /** Right-to-left bounds order. */
    public static final RecordComparator e = new RecordComparator(0);
    /** Left-to-right bounds order. */
    public static final RecordComparator c = new RecordComparator(1);
    /** Rows (JsonField of bounds and nodes) by top, then bottom. */
    public static final RecordComparator f = new RecordComparator(2);
    /** Selects a node's traversal index (0 when unset). */
    public static final Dispatcher traversalIndex = node -> {
        Object value = ((SemanticsNode) node).unmergedConfig.getOrNull(SemanticsProperties.TRAVERSAL_INDEX);
        return value == null ? Float.valueOf(0f) : value;
    };

    public final int kind;
    public final Object base;

    /** kinds 8, 9, 11: DigRecord newest first; 10: oldest first; 12: ResolvedRecord by verdict. */
    public RecordComparator(int kind) {
        this.kind = kind;
        this.base = null;
    }

    /** By base (a Comparator), then by node id; or, with a Dispatcher, by the selected value. */
    public RecordComparator(Object base) {
        this.kind = base instanceof Dispatcher ? 4 : 3;
        this.base = base;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0:
            case 1: {
                Rect ab = ((SemanticsNode) a).getBoundsInRoot();
                Rect bb = ((SemanticsNode) b).getBoundsInRoot();
                int r = kind == 0 ? Float.compare(bb.right, ab.right) : Float.compare(ab.left, bb.left);
                if (r == 0) {
                    r = Float.compare(ab.top, bb.top);
                }
                if (r == 0) {
                    r = Float.compare(ab.bottom, bb.bottom);
                }
                return r != 0 ? r : kind == 0 ? Float.compare(bb.left, ab.left) : Float.compare(ab.right, bb.right);
            }
            case 2: {
                Rect ar = (Rect) ((JsonField) a).first;
                Rect br = (Rect) ((JsonField) b).first;
                int r = Float.compare(ar.top, br.top);
                return r != 0 ? r : Float.compare(ar.bottom, br.bottom);
            }
            case 3: {
                int r = ((Comparator) base).compare(a, b);
                return r != 0 ? r : Integer.compare(((SemanticsNode) a).id, ((SemanticsNode) b).id);
            }
            case 4:
                return ((Comparable) ((Dispatcher) base).invoke(a)).compareTo(((Dispatcher) base).invoke(b));
            case 10:
                return ((DigRecord) a).at.compareTo(((DigRecord) b).at);
            case 12:
                return ((ResolvedRecord) a).verdict.compareTo(((ResolvedRecord) b).verdict);
            default:
                return ((DigRecord) b).at.compareTo(((DigRecord) a).at);
        }
    }
}
