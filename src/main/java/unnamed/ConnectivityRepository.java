package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayDeque;

/**
 * A drag's bounds and axis, and the sends it queues: offsets are clamped between the bounds, read
 * along the axis, and queued sends run after their delay on the main thread.
 */
public final class ConnectivityRepository {
    public long lowerBound;
    public long upperBound;
    public final boolean vertical;
    public final ArrayDeque sendQueue = new ArrayDeque();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ConnectivityRepository(boolean vertical, long lowerBound, long upperBound) {
        this.vertical = vertical;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** Each packed float of value kept between those of lower and upper. */
    public long clamp(long lower, long value, long upper) {
        float x = Math.max(high(lower), Math.min(high(upper), high(value)));
        float y = Math.max(low(lower), Math.min(low(upper), low(value)));
        return pack(x, y);
    }

    /** The offset with the cross axis zeroed. */
    public long normalize(long packed) {
        return vertical ? pack(0f, low(packed)) : pack(high(packed), 0f);
    }

    /** The offset along the axis. */
    public float mapValue(long packed) {
        return vertical ? low(packed) : high(packed);
    }

    /** Runs the queued sends after delay milliseconds; count sends at most. */
    public void scheduleSend(ArrayDeque queue, long delay, int count) {
        handler.postDelayed(() -> {
            for (int i = 0; i < count && !queue.isEmpty(); i++) ((Runnable) queue.poll()).run();
        }, delay);
    }

    /** Runs every queued send now; nothing is left to wait for. */
    public Object awaitSend(long delay, Continuation continuation) {
        while (!sendQueue.isEmpty()) ((Runnable) sendQueue.poll()).run();
        return Unit.INSTANCE;
    }

    private static float high(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float low(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
