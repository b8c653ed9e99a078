package unnamed;

import android.app.QueuedWork;

/** The app's record of what it changed; flush writes the pending settings through, so a forgotten desk is off the disk at once. */
public final class Telemetry {
    public static final Telemetry INSTANCE = new Telemetry();

    public final void flush() {
        QueuedWork.waitToFinish();
    }
}
