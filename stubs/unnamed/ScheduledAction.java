// Stand-in for an action a runnable performs when its time comes.
package unnamed;

public interface ScheduledAction {
    void perform();
}
