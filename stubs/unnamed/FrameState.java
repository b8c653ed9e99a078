// Stand-in for the frame clock state of a per-frame animation: when the last frame was (0 before the first).
package unnamed;

public final class FrameState {
    public long lastFrameNanos;
}
