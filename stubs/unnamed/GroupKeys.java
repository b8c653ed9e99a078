// Stand-in for the object keys the composer gives special groups (compositionReference: a CompositionContext holder).
package unnamed;

public final class GroupKeys {
    public static final Object compositionReference = new Object() {
        @Override
        public String toString() {
            return "compositionReference";
        }
    };

    private GroupKeys() {
    }
}
