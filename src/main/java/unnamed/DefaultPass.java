/*
 * An operation whose apply scrolls the editor to index 0 through ReportUtils.scrollToIndex and
 * then commits it; DEFAULT is built with 0, 0, 3.
 */
package unnamed;

public final class DefaultPass extends Operation {
    public static final DefaultPass DEFAULT = new DefaultPass(0, 0, 3);

    public DefaultPass(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(ObjectDeque deque, Applier frame, SlotEditor ctx, RememberTracker mapper, ErrorContext formatter) {
        ReportUtils.scrollToIndex(ctx, frame, 0);
        ctx.commit();
    }
}
