// Stand-in for kotlin.collections.ArraysKt and listOf/setOf over arrays.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ArrayUtils {
    /** listOf(vararg): a list view of the elements. */
    public static List listOf(Object... elements) {
        return Arrays.asList(elements);
    }

    public static List asList(Object... elements) {
        return listOf(elements);
    }

    public static List toList(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static ArrayList filterNotNull(Object[] elements) {
        ArrayList out = new ArrayList();
        for (Object e : elements) {
            if (e != null) {
                out.add(e);
            }
        }
        return out;
    }

    public static Set toSet(Object[] elements) {
        return new LinkedHashSet(Arrays.asList(elements));
    }

    public static Set setOf(Object... elements) {
        return toSet(elements);
    }

    public static int indexOf(Object[] elements, Object element) {
        for (int i = 0; i < elements.length; i++) {
            if (Equality.areEqual(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        if (to > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, from, to);
    }

    public static byte[] copyOf(byte[] array) {
        return Arrays.copyOf(array, array.length);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) for any array type. */
    public static void copyInto(Object source, Object destination, int destinationOffset, int startIndex, int endIndex) {
        // Gives no result, where Kotlin's copyInto returns the destination array; the overload
        // below differs the same way.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyInto(byte[] source, byte[] destination, int destinationOffset) {
        System.arraycopy(source, 0, destination, destinationOffset, source.length);
    }

    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static int lastIndex(long[] array) {
        return array.length - 1;
    }
}
