// Stand-in for a dispatch queue's configuration: how many tasks may wait.
package unnamed;

public final class QueueConfig {
    public final int capacity;

    public QueueConfig(int capacity) {
        this.capacity = capacity;
    }
}
