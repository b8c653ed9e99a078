// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData: one pointer of a raw input event.
package unnamed;

import java.util.List;

/**
 * There is no equals or hashCode here, unlike the library's data class, so copies with equal
 * fields compare unequal.
 */
public final class InputEventData {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int pointerType;
    public final boolean hovering;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public InputEventData(long id, long uptime, long screenPosition, long position, boolean down, float pressure, int pointerType, boolean hovering, List history, long scrollDelta, long originalPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.pointerType = pointerType;
        this.hovering = hovering;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
