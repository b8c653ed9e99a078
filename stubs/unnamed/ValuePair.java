// Stand-in for kotlin.Pair as CheckupWorker and DiagnosticsTask build it: a JsonField (the Pair shape) by this name.
package unnamed;

public final class ValuePair<A, B> extends JsonField<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
