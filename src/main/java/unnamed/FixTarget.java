package unnamed;

/** What the fix guide is about: the router whose settings page it opens. */
public final class FixTarget {
    public final String routerAddress;

    public FixTarget(String routerAddress) {
        this.routerAddress = routerAddress;
    }
}
