/*
 * Operation that reads the int at index 0 of the deque and calls applier.up() that many times,
 * e.g. 3 gives three calls; zero or a negative count does nothing.
 */
package unnamed;

public final class RepeatOp extends Operation {
    public static final RepeatOp DEFAULT = new RepeatOp(1, 0, 2);

    public RepeatOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(ObjectDeque objectDeque, Applier applier, SlotEditor editor, RememberTracker tracker, ErrorContext context) {
        int iIntElementAt = objectDeque.intElementAt(0);
        for (int i = 0; i < iIntElementAt; i++) {
            applier.up();
        }
    }
}
