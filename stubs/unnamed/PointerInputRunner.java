// Stand-in for a compiled gesture lambda run in coroutineScope: a press on the node clears the controller's saved state.
package unnamed;

public final class PointerInputRunner extends GestureBlock {
    public final SaveStateController controller;
    public final int mode;

    public PointerInputRunner(PointerInputScope scope, SaveStateController controller, Continuation completion, int mode) {
        this.scope = (PointerScopeImpl) scope;
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    protected boolean onEvent(PointerEventSnapshot event) {
        return tap(event, controller::reset);
    }
}
