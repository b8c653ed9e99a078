// Stand-in for androidx.compose.runtime.Anchor: a group's place in a slot table.
package unnamed;

public final class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}
