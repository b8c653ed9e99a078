/*
 * Executor that never runs tasks inline: execute() wraps each Runnable in a FrameRunnableCallback
 * and posts it to the given Choreographer.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    // Runs the command on the next frame.
    @Override
    public final void execute(Runnable command) {
        FrameRunnableCallback frameCallback = new FrameRunnableCallback(command);
        this.choreographer.postFrameCallback(frameCallback);
    }
}
