package unnamed;

/** Reads a range of timed items from its base: where a time falls, and a position to read from. */
public abstract class RangeReader {
    public int base;

    public abstract int positionOf(TimeMark time);

    public abstract void seek(int offset);
}
