// Stand-in for a failure handler base: clear drops its target, handle deals with a failure.
package unnamed;

public abstract class HandlerBase {
    public abstract void clear();

    public abstract void handle(Throwable exception);
}
