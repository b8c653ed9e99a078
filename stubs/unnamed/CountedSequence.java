// Stand-in for kotlin.sequences.DropTakeSequence: a sequence that can limit itself.
package unnamed;

public interface CountedSequence extends ItemSequence {
    ItemSequence limit(int n);
}
