// Stand-in for the drag-and-drop target state: whether the current drag was accepted.
package unnamed;

public final class DragAndDropState {
    public boolean accepted;
}
