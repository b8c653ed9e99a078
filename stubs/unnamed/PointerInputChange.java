// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange: one pointer's state now and at the event before; positions are packed Offsets in the receiving node.
package unnamed;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /** Shared by the copies each node gets, so consuming in one node shows in all. */
    final boolean[] consumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean[] consumed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = consumed;
    }

    /** A fresh, unconsumed change from a raw event; pressure, type, history and the rest are not kept here. */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, boolean hovering, java.util.List history, long scrollDelta, long originalPosition, int classification) {
        this(id, uptimeMillis, position, pressed, previousUptimeMillis, previousPosition, previousPressed, new boolean[1]);
    }

    public final boolean isConsumed() {
        return consumed[0];
    }

    public final void consume() {
        consumed[0] = true;
    }

    public final boolean changedToDown() {
        return !consumed[0] && !previousPressed && pressed;
    }

    public final boolean changedToUp() {
        return !consumed[0] && previousPressed && !pressed;
    }

    /** This change seen from a node whose origin is at (dx, dy) in the root. */
    final PointerInputChange offsetBy(float dx, float dy) {
        return new PointerInputChange(id, uptimeMillis, shift(position, dx, dy), pressed, previousUptimeMillis, shift(previousPosition, dx, dy), previousPressed, consumed);
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    static long shift(long offset, float dx, float dy) {
        return pack(x(offset) - dx, y(offset) - dy);
    }
}
