package unnamed;

import java.io.Serializable;

/**
 * A chain of contexts: element on the right, left holding the rest, ending in a non-combined
 * context.
 */
public final class CombinedContext implements ds, Serializable {
    public final bs element;
    public final ds left;

    public CombinedContext(bs element, ds left) {
        // Calling getClass throws NullPointerException on a null left, so construction fails fast.
        left.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedContext) {
                CombinedContext other = (CombinedContext) obj;
                // Count the elements of both contexts; a combined context holds at least two.
                int otherSize = 2;
                CombinedContext cursor = other;
                while (true) {
                    ds left = cursor.left;
                    if (left instanceof CombinedContext) {
                        cursor = (CombinedContext) left;
                    } else {
                        cursor = null;
                    }
                    if (cursor == null) {
                        break;
                    }
                    otherSize++;
                }
                int size = 2;
                cursor = this;
                while (true) {
                    ds left = cursor.left;
                    if (left instanceof CombinedContext) {
                        cursor = (CombinedContext) left;
                    } else {
                        cursor = null;
                    }
                    if (cursor == null) {
                        break;
                    }
                    size++;
                }
                // With equal sizes, each element of this must be found in other by its key and be
                // equal, so nesting order does not matter.
                if (otherSize == size) {
                    boolean z;
                    CombinedContext current = this;
                    while (true) {
                        bs element = current.element;
                        if (!Equality.m(other.m(element.getKey()), element)) {
                            z = false;
                            break;
                        }
                        ds left = current.left;
                        if (left instanceof CombinedContext) {
                            current = (CombinedContext) left;
                        } else {
                            left.getClass();
                            bs last = (bs) left;
                            z = Equality.m(other.m(last.getKey()), last);
                            break;
                        }
                    }
                    if (z) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Summing keeps the hash independent of order, as equals is.
        int hashCode = this.left.hashCode();
        return this.element.hashCode() + hashCode;
    }

    @Override // unnamed.ds
    public final ds k(ds context) {
        context.getClass();
        // Combining with t30.f returns this unchanged.
        if (context == t30.f) {
            return this;
        }
        return (ds) context.r(new hm(2), this);
    }

    @Override // unnamed.ds
    public final bs m(cs key) {
        key.getClass();
        CombinedContext combinedContext = this;
        while (true) {
            // The rightmost element is checked first, so it wins over an element with the same key
            // further left.
            bs found = combinedContext.element.m(key);
            if (found != null) {
                return found;
            }
            ds left = combinedContext.left;
            if (!(left instanceof CombinedContext)) {
                return left.m(key);
            }
            combinedContext = (CombinedContext) left;
        }
    }

    @Override // unnamed.ds
    public final Object r(tb0 operation, Object initial) {
        // Folds the left part first, so the operation sees elements from leftmost to this one.
        return operation.h(this.left.r(operation, initial), this.element);
    }

    @Override // unnamed.ds
    public final ds t(cs key) {
        key.getClass();
        bs element = this.element;
        bs found = element.m(key);
        ds left = this.left;
        // A match here drops this element. Otherwise this is returned when nothing was removed, so
        // callers can compare by identity, and a chain reduced to one element becomes that bare
        // element.
        if (found != null) {
            return left;
        }
        ds remaining = left.t(key);
        if (remaining == left) {
            return this;
        }
        if (remaining == t30.f) {
            return element;
        }
        return new CombinedContext(element, remaining);
    }

    @Override
    public final String toString() {
        return "[" + ((String) r(new hm(0), "")) + "]";
    }
}
