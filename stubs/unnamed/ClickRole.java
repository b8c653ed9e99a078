// Stand-in for androidx.compose.ui.semantics.Role: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList.
package unnamed;

public final class ClickRole {
    public final int role;

    public ClickRole(int role) {
        this.role = role;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClickRole && ((ClickRole) o).role == role;
    }

    @Override
    public int hashCode() {
        return role;
    }

    @Override
    public String toString() {
        // A role outside 0..6 throws here, where Compose's Role prints Unknown instead.
        return new String[] {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"}[role];
    }
}
