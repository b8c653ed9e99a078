package unnamed;

/** One item of a ToggleGroup: its own enabled flag, and whether it is enabled in effect. */
public class ToggleItem {
    public boolean enabled = true;
    public boolean effective = true;

    public void applyEnabled(boolean effective) {
        this.effective = effective;
    }
}
