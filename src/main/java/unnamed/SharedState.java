package unnamed;

/** The shield's state flow; source is the flow collectors read. */
public final class SharedState {
    public final StateCell source;

    public SharedState(Object initial) {
        this.source = new StateCell(initial);
    }

    public Object getValue() {
        return this.source.getValue();
    }

    public boolean compareAndSet(Object expect, Object update) {
        return this.source.compareAndSet(expect, update);
    }
}
