// Stand-in for the event a drag's fling gate is asked about (kind 1: the drag ended).
package unnamed;

public final class FlingCheck {
    public final int kind;

    public FlingCheck(int kind) {
        this.kind = kind;
    }
}
