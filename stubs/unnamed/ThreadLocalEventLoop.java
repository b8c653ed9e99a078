// Stand-in for kotlinx.coroutines.ThreadLocalEventLoop: each thread's EventLoop.
package unnamed;

public final class ThreadLocalEventLoop {
    public static final ThreadLocal<EventLoop> loopRef = new ThreadLocal<>();

    private ThreadLocalEventLoop() {
    }

    public static EventLoop getEventLoop() {
        EventLoop loop = loopRef.get();
        if (loop == null) {
            loop = new EventLoop();
            loopRef.set(loop);
        }
        return loop;
    }
}
