/*
 * Operation that reads three ints from the deque at indices 0, 1 and 2 and passes them, in that
 * order, to applier.move. DEFAULT is built with (3, 0, 2).
 */
package unnamed;

public final class TripleOperation extends Operation {
    public static final TripleOperation DEFAULT = new TripleOperation(3, 0, 2);
    public TripleOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ObjectDeque objectDeque, Applier applier, SlotEditor slotEditor, RememberTracker rememberTracker, ErrorContext errorContext) {
        applier.move(objectDeque.intElementAt(0), objectDeque.intElementAt(1), objectDeque.intElementAt(2));
    }
}
