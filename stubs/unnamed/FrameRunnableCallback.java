// Stand-in for AndroidUiDispatcher's frame callback: runs a Runnable on the next frame.
package unnamed;

import android.view.Choreographer;

public final class FrameRunnableCallback implements Choreographer.FrameCallback {
    private final Runnable command;

    public FrameRunnableCallback(Runnable command) {
        this.command = command;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        command.run();
    }
}
