// Stand-in for the runnable posted to deliver a result to its callback on the handler's thread (kind 4).
package unnamed;

public final class ResultMessage implements Runnable {
    public final int kind;
    public final Object callback;
    public final Object result;

    public ResultMessage(int kind, Object callback, Object result) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        ((Dispatcher) callback).invoke(result);
    }
}
