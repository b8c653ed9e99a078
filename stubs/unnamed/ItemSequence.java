// Stand-in for kotlin.sequences.Sequence: a lazily iterated series of elements.
package unnamed;

public interface ItemSequence extends Iterable {
}
