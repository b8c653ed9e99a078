package unnamed;

/** What a ToggleGroup belongs to; it hears when the group is switched on or off. */
public interface ToggleOwner {
    void onEnabledChanged(boolean enabled);
}
