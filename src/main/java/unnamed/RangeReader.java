package unnamed;

import java.util.List;

/** Reads a range of timed items from its base: where a time falls, and a position to read from. */
public abstract class RangeReader {
    public int base;

    public abstract int positionOf(TimeMark time);

    public abstract void seek(int offset);

    /** The items from index on, up to end (null: the whole range), counted from start (null: the reader's offset). */
    public abstract List itemsFrom(Integer start, int index, Integer end);
}
