package unnamed;

import dev.selrotec.owl.MainActivity;

/** Work the export and start-up flows post to the main thread; kind 2 registers the back dispatcher. */
public final class MainThreadAction implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final BackDispatcher dispatcher;

    public MainThreadAction(int kind, MainActivity activity, BackDispatcher dispatcher) {
        this.kind = kind;
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        activity.lifecycleRegistry.addObserver(new BackDispatchObserver(dispatcher, activity));
    }
}
