// Stand-in for kotlin.Pair as EvidenceReport names it: a JsonField (the Pair shape) built by its readable name.
package unnamed;

public final class Pair<A, B> extends JsonField<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
