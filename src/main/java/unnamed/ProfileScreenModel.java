package unnamed;

/**
 * Node that keeps the latest placement in observable state and passes pointer input to a gesture
 * child.
 */
public final class ProfileScreenModel extends NodeDelegator implements InputNodeMarker, PlacementListener {
    public final m51 state;

    public ProfileScreenModel(ProfileSource viewModel) {

        this.viewModel = viewModel;
        this.state = new m51(null, TextStyleHolder.statePolicy);
        PointerEventDispatcher dispatcher = new PointerEventDispatcher(4, this);
        NodeKey defaultKey = NodeKeys.DEFAULT;
        GestureNode node = new GestureNode(null, null, dispatcher);
        attachChild(node);
    }

    @Override
    public final void update(Placement state) {
        this.state.setValue(state);
    }

    public ProfileSource viewModel;
}
