// Stand-in for the callback a placement edit leaves: hands the tracker the values the writer leaves behind.
package unnamed;

public final class SlotCallback implements Dispatcher {
    public final int kind;
    public final RememberTracker tracker;
    public final SlotEditor editor;

    public SlotCallback(int kind, RememberTracker tracker, SlotEditor editor) {
        this.kind = kind;
        this.tracker = tracker;
        this.editor = editor;
    }

    /** A slot value leaving the table: a remember observer among them is forgotten. */
    @Override
    public Object invoke(Object slot) {
        if (slot instanceof ContextHandle) tracker.forgetting.add((ContextHandle) slot);
        return Unit.INSTANCE;
    }
}
