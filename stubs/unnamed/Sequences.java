// Stand-in for kotlin.sequences.SequencesKt.map.
package unnamed;

/**
 * Wraps the sequence and transform in a MappedSequence.
 */
public final class Sequences {
    public static ItemSequence map(Iterable sequence, Dispatcher transform) {
        return new MappedSequence(sequence, transform, 2);
    }
}
