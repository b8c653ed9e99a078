package unnamed;

public final class DeferredAction extends LambdaBase implements SocketSupplier {
    public final int kind;
    public final LayoutCoordinator owner;

    public DeferredAction(LayoutCoordinator owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        super(0);
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LayoutCoordinator owner = this.owner;
        // Kind 0 draws the owner's contents into its canvas. Any other kind only invalidates the
        // wrapping layer, if one exists.
        switch (kind) {
            case 0: {
                DrawCanvas sink = owner.drawCanvas;
                // Fails early with NullPointerException if the canvas is missing.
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
