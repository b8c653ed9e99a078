// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements, Companion being the empty one.
package unnamed;

public interface Scope {
    Scope Companion = new Scope() {
        @Override
        public Scope then(Scope other) {
            return other;
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return initial;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    };

    /** This modifier followed by other. */
    default Scope then(Scope other) {
        return other == Companion ? this : new CombinedModifier(this, other);
    }

    /** Folds the elements outermost first; a single element folds itself. */
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    /** True when predicate holds for every element. */
    default boolean all(Dispatcher predicate) {
        return (Boolean) foldIn(Boolean.TRUE, (acc, element) -> (Boolean) acc && (Boolean) predicate.invoke(element));
    }

    /** True when the element chain holds key as one of its elements. */
    default boolean matches(Object key) {
        return !all(element -> !element.equals(key));
    }

    default boolean matchesToken(Object token) {
        return matches(token);
    }

    /** Two modifiers joined: outer's elements come first. */
    final class CombinedModifier implements Scope {
        public final Scope outer;
        public final Scope inner;

        public CombinedModifier(Scope outer, Scope inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(Object initial, Function2 operation) {
            return inner.foldIn(outer.foldIn(initial, operation), operation);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CombinedModifier && outer.equals(((CombinedModifier) o).outer) && inner.equals(((CombinedModifier) o).inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }
    }
}
