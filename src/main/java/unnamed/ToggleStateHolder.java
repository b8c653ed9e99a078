package unnamed;

import java.util.ArrayList;

/** A ToggleGroup's items and its own enabled flag. */
public final class ToggleStateHolder {
    public final ToggleGroup group;
    public final ArrayList items = new ArrayList();
    public boolean enabled = true;

    public ToggleStateHolder(ToggleGroup group) {
        this.group = group;
    }
}
