/*
 * A no-argument action bound either to a LayoutCoordinator and a kind, or to an ActionSession. A
 * set session overrides kind: invoke then only asks an existing action mode to recompute its
 * content rect. Otherwise kind 0 draws the owner's contents on its canvas, and any other kind
 * invalidates the wrapping coordinator's layer, if there is one.
 */
package unnamed;

public final class DeferredAction extends LambdaBase implements SocketSupplier {
    public final int kind;
    public final LayoutCoordinator owner;

    public DeferredAction(LayoutCoordinator owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /** Bound to a text toolbar instead: kind 2 re-reads the content rect of its action mode. */
    public ActionSession session;

    /**
     * owner stays null here, so invoke depends on session staying non-null to avoid touching the
     * owner.
     */
    public DeferredAction(int kind, ActionSession session) {
        super(0);
        this.kind = kind;
        this.owner = null;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LayoutCoordinator owner = this.owner;
        if (session != null) {
            if (session.actionMode != null) session.actionMode.invalidateContentRect();
            return unit;
        }
        switch (kind) {
            case 0: {
                CanvasHolder sink = owner.drawCanvas;
                // A null drawCanvas throws NullPointerException here, before any drawing starts.
                sink.getClass();
                owner.drawContents(sink, owner.drawParentLayer);
                return unit;
            }
            default: {
                LayoutCoordinator wrapper = owner.wrappedBy;
                if (wrapper != null) {
                    wrapper.invalidateLayer();
                }
                return unit;
            }
        }
    }
}
