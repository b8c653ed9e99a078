// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager's pending work: the targets and event nodes to refresh for an owner.
package unnamed;

public final class FocusSession {
    public final FocusOwner owner;
    public final HashTable targetNodes = new HashTable();
    public final HashTable eventNodes = new HashTable();
    public boolean active;

    public FocusSession(FocusOwner owner) {
        this.owner = owner;
    }
}
