/*
 * Node that passes pointer input to a pointer scope and keeps the latest placement in observable
 * state. Context menu requests send their packed offset on to the view model.
 */
package unnamed;

public final class ProfileScreenModel extends DelegateHolderNode implements InputNodeMarker, PlacementListener {
    public final MutableState state;

    public ProfileScreenModel(ProfileSource viewModel) {

        this.viewModel = viewModel;
        this.state = new MutableState(null, TextStyleHolder.statePolicy);
        PointerEventDispatcher dispatcher = new PointerEventDispatcher(4, this);
        NodeKey defaultKey = NodeKeys.DEFAULT;
        PointerScopeImpl node = new PointerScopeImpl(null, null, dispatcher);
        delegate(node);
    }

    @Override
    public final void update(Placement state) {
        this.state.setValue(state);
    }

    public ProfileSource viewModel;

    /** Shows the context menu at offset (a packed Offset) through the view model. */
    public final void tryShowContextMenu(Object offset) {
        // Throws ClassCastException unless offset is a Long; a null offset fails on unboxing.
        viewModel.showContextMenu((Long) offset);
    }
}
