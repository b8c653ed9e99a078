package unnamed;

/** A count that a callback bumps. */
public final class Counter {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
