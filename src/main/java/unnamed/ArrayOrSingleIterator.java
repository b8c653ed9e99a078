/*
 * Walks forward and backward either over a slice of an object array (kind 0) or over one lone
 * value (kind 1). The cursor `index` and its bounds are held by `ArrayIteratorBase`, which
 * `hasNext` and `hasPrevious` consult. Each step first checks those bounds. When the check fails,
 * the step calls `Failures.fail()` and then returns null.
 */
package unnamed;

public final class ArrayOrSingleIterator extends ArrayIteratorBase {
    /**
     * Value 0 means `source` is an `Object[]` read by index. Any other value means `source` itself
     * is the item that every step returns.
     */
    public final int kind;
    public final Object source;

    public ArrayOrSingleIterator(Object[] array, int start, int end) {
        super(start, end);
        this.kind = 0;
        this.source = array;
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                Object result = null;
                if (hasNext()) {
                    // Post-increment reads the slot at the cursor and then advances it, so the
                    // cursor sits between elements.
                    result = ((Object[]) source)[index++];
                } else {
                    Failures.fail();
                }
                return result;
            }
            default: {
                Object result = null;
                if (hasNext()) {
                    // The index still moves so that the bounds checks see the step, even though
                    // the result is always `source`.
                    index++;
                    result = source;
                } else {
                    Failures.fail();
                }
                return result;
            }
        }
    }

    @Override
    public final Object previous() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                Object result = null;
                if (hasPrevious()) {
                    // Pre-decrement steps back before reading, so a `previous()` right after
                    // `next()` returns that same element.
                    result = ((Object[]) source)[--index];
                } else {
                    Failures.fail();
                }
                return result;
            }
            default: {
                Object result = null;
                if (hasPrevious()) {
                    index--;
                    result = source;
                } else {
                    Failures.fail();
                }
                return result;
            }
        }
    }

    public ArrayOrSingleIterator(int start, Object value) {
        // Where the array constructor passes its end bound, this one passes 1.
        super(start, 1);
        this.kind = 1;
        this.source = value;
    }
}
