// Stand-in for androidx.work.impl.constraints.NetworkRequestConstraintController: whether its callback is registered.
package unnamed;

public final class NetworkRequestController {
    public volatile boolean registered;
}
