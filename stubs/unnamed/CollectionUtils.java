// Stand-in for kotlin.collections.CollectionsKt: the Iterable and List helpers as called.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class CollectionUtils {
    public static List listOf(Object... elements) {
        return ArrayUtils.listOf(elements);
    }

    /** collectionSizeOrDefault(iterable, 10). */
    public static int sizeOf(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /** The names some callers use for sizeOf. */
    public static int sizeHint(Iterable items) {
        return sizeOf(items);
    }

    public static int sizedFor(Iterable items) {
        return sizeOf(items);
    }

    public static int estimateSize(Iterable items) {
        return sizeOf(items);
    }

    public static int initialCapacity(Iterable items) {
        return sizeOf(items);
    }

    public static int sizeOrDefault(Iterable items) {
        return sizeOf(items);
    }

    public static int capacityFor(Iterable items) {
        return sizeOf(items);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Dispatcher transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** joinToString with Kotlin's defaults: a null separator is ", ", null prefix and postfix are empty. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Dispatcher transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                sb.append(separator == null ? ", " : separator);
            }
            Object shown = transform == null ? item : transform.invoke(item);
            sb.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    public static String joinToString(Iterable items, CharSequence separator, Dispatcher transform, int mask) {
        return joinToString(items, separator, null, null, transform, mask);
    }

    public static List take(Iterable items, int n) {
        return takeFirst(items, n);
    }

    public static List takeFirst(Iterable items, int n) {
        if (n < 0) {
            Requirements.fail("Requested element count " + n + " is less than zero.");
        }
        ArrayList out = new ArrayList();
        Iterator it = items.iterator();
        while (out.size() < n && it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    /**
     * A negative n fails in subList with IndexOutOfBoundsException, where Kotlin's takeLast throws
     * IllegalArgumentException. An n over the size gives the whole list, as in Kotlin.
     */
    public static List takeLast(int n, List items) {
        return new ArrayList(items.subList(Math.max(0, items.size() - n), items.size()));
    }

    /** All but the first element. */
    public static List tail(Iterable items) {
        List all = toList(items);
        return all.isEmpty() ? all : new ArrayList(all.subList(1, all.size()));
    }

    public static ArrayList toList(Iterable items) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet out = new LinkedHashSet();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    public static List distinct(Iterable items) {
        return new ArrayList(toSet(items));
    }

    public static Object first(Iterable items) {
        return firstOf(items);
    }

    public static Object firstOf(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static Object firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /**
     * An empty non-list iterable fails with "List is empty." here, where Kotlin's Iterable.last
     * says "Collection is empty."
     */
    public static Object last(Iterable items) {
        List all = items instanceof List ? (List) items : toList(items);
        if (all.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return all.get(all.size() - 1);
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /**
     * Kotlin throws NoSuchElementException for an empty collection and IllegalArgumentException
     * for several elements. Here both cases go through Requirements.fail, and the whole iterable
     * is copied before the check.
     */
    public static Object single(Iterable items) {
        List all = toList(items);
        if (all.size() != 1) {
            Requirements.fail(all.isEmpty() ? "Collection is empty." : "Collection has more than one element.");
        }
        return all.get(0);
    }

    public static Object getOrNull(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static boolean contains(Iterable items, Object element) {
        for (Object item : items) {
            if (Equality.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList plus(Iterable items, Iterable more) {
        return concat(items, more);
    }

    public static ArrayList concat(Iterable items, Iterable more) {
        ArrayList out = toList(items);
        addAll(out, more);
        return out;
    }

    public static ArrayList plus(Iterable items, Object element) {
        ArrayList out = toList(items);
        out.add(element);
        return out;
    }

    public static ArrayList plusElement(Iterable items, Object element) {
        return plus(items, element);
    }

    public static boolean addAll(Collection target, Iterable items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }

    /** A set with element added, keeping the order. */
    public static LinkedHashSet setPlus(Object element, Set set) {
        LinkedHashSet out = new LinkedHashSet(set);
        out.add(element);
        return out;
    }

    public static ArrayList filter(Iterable items, Dispatcher predicate) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if ((Boolean) predicate.invoke(item)) {
                out.add(item);
            }
        }
        return out;
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List out = toList(items);
        out.sort(comparator);
        return out;
    }

    public static List sorted(Iterable items) {
        return sortedWith(items, null);
    }

    public static void sortWith(List items, Comparator comparator) {
        if (items.size() > 1) {
            items.sort(comparator);
        }
    }

    public static Object[] toArray(Collection items) {
        return new ArrayList(items).toArray();
    }

    public static Object[] toArray(Collection items, Object[] into) {
        return new ArrayList(items).toArray(into);
    }

    public static List reversed(Iterable items) {
        List out = toList(items);
        Collections.reverse(out);
        return out;
    }
}
