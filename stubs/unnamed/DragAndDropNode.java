// Stand-in for androidx.compose.ui.draganddrop.DragAndDropNode: a drop target deciding through its dispatcher whether to take a drag.
package unnamed;

public final class DragAndDropNode extends NodeBase {
    public final DragAndDropState state;
    /** Asked with the drag event whether this node takes the drag. */
    public Dispatcher dispatcher;

    public DragAndDropNode(DragAndDropState state, Dispatcher dispatcher) {
        this.state = state;
        this.dispatcher = dispatcher;
    }

    /** Drops the accepted drag, so the next event asks the new dispatcher. */
    public final void refresh() {
        state.accepted = false;
    }
}
