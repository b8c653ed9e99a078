// Stand-in for BringIntoViewRequestPriorityQueue: the pending bring-into-view requests, newest last.
package unnamed;

public final class RequestQueue {
    public final MutableVector items = new MutableVector(new Object[16]);
}
