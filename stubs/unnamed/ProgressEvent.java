// Stand-in for androidx.activity.BackEventCompat: where a back gesture is and how far it went.
package unnamed;

public final class ProgressEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public ProgressEvent(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProgressEvent)) {
            return false;
        }
        ProgressEvent event = (ProgressEvent) other;
        return event.touchX == touchX && event.touchY == touchY && event.progress == progress && event.swipeEdge == swipeEdge;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(touchX) * 31 + Float.hashCode(touchY)) * 31 + Float.hashCode(progress)) * 31 + swipeEdge;
    }

    @Override
    public String toString() {
        return "BackEventCompat{touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + '}';
    }
}
