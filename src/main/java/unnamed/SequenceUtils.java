/*
 * Helpers over ItemSequence: joining items into newline-separated text, exposing a sequence as a
 * flow, taking a leading count of items, and collecting items into a list. joinToString passes any
 * throwable through rethrow, so checked exceptions leave it unchanged without being declared or
 * wrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends ContentNode {
    public static String joinToString(ItemSequence sequence, Dispatcher transform, int mask) {
        try {
            // When bit 32 of mask is set, any transform passed in is dropped and items are
            // appended by appendElement without one.
            if ((mask & 32) != 0) {
                transform = null;
            }
            StringBuilder sb = new StringBuilder();
            // The prefix and suffix are empty and items are separated by newlines, so items a, b,
            // c give three lines and an empty sequence gives an empty string.
            sb.append((CharSequence) "");
            Iterator it = sequence.iterator();
            int count = 0;
            while (it.hasNext()) {
                Object next = it.next();
                count++;
                if (count > 1) {
                    sb.append((CharSequence) "\n");
                }
                TermsFactory.appendElement(sb, next, transform);
            }
            sb.append((CharSequence) "");
            return sb.toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static SequenceFlow asFlow(ItemSequence sequence, Dispatcher dispatcher) {
        SequenceFlowBlock block = new SequenceFlowBlock(sequence, dispatcher, 2);
        NumberedCallback callback = new NumberedCallback(28);
        return new SequenceFlow(block, false, callback);
    }

    public static ItemSequence take(ItemSequence sequence, int i) {
        // A negative count fails, zero gives the shared empty sequence, a counted sequence applies
        // its own limit, and any other sequence is wrapped in a LimitedSequence.
        if (i >= 0) {
            if (i == 0) {
                return EmptySequence.INSTANCE;
            }
            if (sequence instanceof CountedSequence) {
                return ((CountedSequence) sequence).limit(i);
            }
            return new LimitedSequence(sequence, i);
        }
        Requirements.fail(Formatter.concat("Requested element count ", i, " is less than zero."));
        return null;
    }

    public static List toList(ItemSequence sequence) {
        Iterator it = sequence.iterator();
        // No elements gives the shared empty list, one element a singleton list, and more an
        // ArrayList in iteration order.
        if (it.hasNext()) {
            Object next = it.next();
            if (!it.hasNext()) {
                return AppUtils.singletonListOf(next);
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(next);
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
