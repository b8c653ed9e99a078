package unnamed;

/** Passes a ToggleGroup's enabled state on to its owner. */
public final class ToggleDelegate {
    public final ToggleGroup group;
    public final ToggleOwner owner;

    public ToggleDelegate(ToggleGroup group, ToggleOwner owner) {
        this.group = group;
        this.owner = owner;
    }

    public final void setEnabled(boolean enabled) {
        owner.onEnabledChanged(enabled);
    }
}
