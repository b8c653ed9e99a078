// Stand-in for the drag observer of a text selection handle: dragging moves that end of the selection.
package unnamed;

public final class HandleDragObserver implements TextDragObserver {
    public final TextFieldSelectionManager manager;
    public final boolean isStartHandle;
    private long position;

    public HandleDragObserver(TextFieldSelectionManager manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public void onDown(long point) {
    }

    @Override
    public void onUp() {
    }

    @Override
    public void onStart(long startPoint) {
        position = manager.getHandlePosition(isStartHandle);
    }

    @Override
    public void onDrag(long delta) {
        position = PackedOffsetUtil.add(position, delta);
        manager.dragHandleTo(isStartHandle, position);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onCancel() {
    }
}
