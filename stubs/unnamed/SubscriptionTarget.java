// Stand-in for the collector of a lifecycle flow: its primary subscription, or the source to open one from.
package unnamed;

public final class SubscriptionTarget {
    public Subscription primary;
    public Source secondary;

    public SubscriptionTarget(Subscription primary, Source secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
