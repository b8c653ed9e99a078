package unnamed;

/** A ToggleGroup's items and its own enabled flag. */
public final class ToggleStateHolder extends ObserverBase {
    public final ToggleGroup group;

    public ToggleStateHolder(ToggleGroup group) {
        super(true);
        this.group = group;
    }

    /** Applies the group flag to the items again. */
    @Override
    public void refresh() {
        group.setEnabled(enabled);
    }
}
