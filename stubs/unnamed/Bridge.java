// Stand-in for a binding between two nodes: the target binding that attached nodes are handed to.
package unnamed;

public final class Bridge {
    public final Binding target;

    public Bridge(Binding target) {
        this.target = target;
    }
}
