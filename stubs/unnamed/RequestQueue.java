// Stand-in for BringIntoViewRequestPriorityQueue: the pending bring-into-view requests, newest last.
package unnamed;

public final class RequestQueue {
    public final ElementList items = new ElementList(new Object[16]);
}
