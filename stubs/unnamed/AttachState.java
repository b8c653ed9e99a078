// Stand-in for a node's attach state.
package unnamed;

public enum AttachState {
    Attached, Detached
}
