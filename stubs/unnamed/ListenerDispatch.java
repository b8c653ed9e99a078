// Stand-in for EmojiCompat.ListenerDispatcher: tells listeners on the main thread that loading ended.
package unnamed;

import java.util.List;

public final class ListenerDispatch implements Runnable {
    public final List<LoadListener> listeners;
    public final int loadState;
    public final Throwable error;

    public ListenerDispatch(List<LoadListener> listeners, int loadState, Throwable error) {
        this.listeners = listeners;
        this.loadState = loadState;
        this.error = error;
    }

    /** Only a successful load reaches the listeners: a failed one leaves their state false. */
    @Override
    public void run() {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            for (LoadListener listener : listeners) listener.onInitialized();
        }
    }
}
