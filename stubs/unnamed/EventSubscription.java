// Stand-in for a subscription that a DisposableEffect disposes.
package unnamed;

public interface EventSubscription extends Disposer {
}
