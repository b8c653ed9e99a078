// Stand-in for the node of a KeyedStateFactory: the key it holds state under.
package unnamed;

public final class KeyedState extends NodeBase {
    public StateKey key;
}
