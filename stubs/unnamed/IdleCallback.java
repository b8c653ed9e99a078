// Stand-in for an idling-resource callback: told when nothing is pending.
package unnamed;

public interface IdleCallback {
    void onIdle();
}
