// Stand-in for the chain a ContentNodeImpl owns: its owner and child, what it is attached to and how it detaches.
package unnamed;

public final class NodeChain {
    public NodeBase owner;
    public NodeBase child;
    public Dispatcher detach;
    public Object attachment;
}
