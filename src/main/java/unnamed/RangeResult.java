package unnamed;

import java.util.List;

/** The items read from a range and the cursor to go on from. */
public final class RangeResult {
    public final List items;
    public final Object cursor;

    public RangeResult(List items, Object cursor) {
        this.items = items;
        this.cursor = cursor;
    }
}
