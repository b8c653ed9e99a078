// Stand-in for an entry of a SlotBuffer: a value and the time it was recorded.
package unnamed;

public final class SlotEntry {
    public Object value;
    public long time;
}
