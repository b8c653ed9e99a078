// Stand-in for an atomic count of pending tasks.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingCount extends AtomicInteger {
}
