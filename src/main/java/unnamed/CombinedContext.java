/*
 * Immutable chain of context elements: each node holds one element and a left context that holds
 * the rest. get walks from the newest element leftward, and fold visits the left chain before this
 * node's element. minusKey rebuilds only as much of the chain as it must, and plus folds another
 * context into this one. Equality compares element counts, then looks up each element of this
 * chain in the other by key.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements TaskContext, Serializable {
    public final ContextElement element;
    /**
     * The rest of the chain; equals assumes that when it is not a CombinedContext it is a single
     * ContextElement.
     */
    public final TaskContext left;

    public CombinedContext(ContextElement element, TaskContext left) {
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
                    TaskContext left = cursor.left;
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
                    TaskContext left = cursor.left;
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
                // With equal counts, every element of this chain must be found under its key in
                // other with an equal value; e.g. two 3-element chains holding the same elements
                // in a different order are equal.
                if (otherSize == size) {
                    boolean z;
                    CombinedContext current = this;
                    while (true) {
                        ContextElement element = current.element;
                        if (!Equality.areEqual(other.get(element.getKey()), element)) {
                            z = false;
                            break;
                        }
                        TaskContext left = current.left;
                        if (left instanceof CombinedContext) {
                            current = (CombinedContext) left;
                        } else {
                            left.getClass();
                            ContextElement last = (ContextElement) left;
                            z = Equality.areEqual(other.get(last.getKey()), last);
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
        int hashCode = this.left.hashCode();
        // The chain's hash is a sum over its nodes, so combining the same elements in another
        // order gives the same hash, matching the order-free equals.
        return this.element.hashCode() + hashCode;
    }

    @Override // unnamed.TaskContext
    public final TaskContext plus(TaskContext context) {
        context.getClass();
        // Combining with EmptyContext.INSTANCE returns this unchanged.
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        // Folds each element of context into a result that starts as this chain.
        return (TaskContext) context.fold(new ContextFold(2), this);
    }

    @Override // unnamed.TaskContext
    public final ContextElement get(ContextKey key) {
        key.getClass();
        CombinedContext combinedContext = this;
        while (true) {
            // The newest element is checked first; the final left context answers for itself.
            ContextElement found = combinedContext.element.get(key);
            if (found != null) {
                return found;
            }
            TaskContext left = combinedContext.left;
            if (!(left instanceof CombinedContext)) {
                return left.get(key);
            }
            combinedContext = (CombinedContext) left;
        }
    }

    @Override // unnamed.TaskContext
    public final Object fold(Function2 operation, Object initial) {
        // The left chain is folded first, so this element is combined last with the accumulated
        // value.
        return operation.invoke(this.left.fold(operation, initial), this.element);
    }

    @Override // unnamed.TaskContext
    public final TaskContext minusKey(ContextKey key) {
        key.getClass();
        ContextElement element = this.element;
        ContextElement found = element.get(key);
        TaskContext left = this.left;
        // The key matches this node's element, so dropping it leaves just the left chain.
        if (found != null) {
            return left;
        }
        TaskContext remaining = left.minusKey(key);
        // Nothing was removed further left, so this instance is reused; if the left chain became
        // empty, the bare element replaces the wrapper.
        if (remaining == left) {
            return this;
        }
        if (remaining == EmptyContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, remaining);
    }

    @Override
    public final String toString() {
        return "[" + ((String) fold(new ContextFold(0), "")) + "]";
    }
}
