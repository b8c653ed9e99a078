package unnamed;

/** An item of a range at a position, with its value and id. */
public final class RangeItem {
    public final int position;
    public final Object value;
    public final Integer id;

    public RangeItem(int position, Object value, Integer id) {
        this.position = position;
        this.value = value;
        this.id = id;
    }
}
