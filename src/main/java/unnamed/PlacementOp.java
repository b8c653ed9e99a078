/*
 * Operation whose apply calls the editor's setCurrentPlacement with totalPlacements and a new
 * SlotCallback built from the tracker and editor; DEFAULT is a shared instance.
 */
package unnamed;

public final class PlacementOp extends Operation {
    public static final PlacementOp DEFAULT = new PlacementOp(0, 0, 3);

    public PlacementOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(ObjectDeque objectDeque, Applier applier, SlotEditor editor, RememberTracker tracker, ErrorContext context) {
        editor.setCurrentPlacement(editor.totalPlacements, new SlotCallback(8, tracker, editor));
    }
}
