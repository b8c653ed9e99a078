/*
 * Pairs a bounds supplier with a cancellable continuation and gives them a debug string. toString
 * invokes the supplier on every call, so the printed bounds are current, and adds a refresh label
 * when the continuation's context holds Marker.ROOM_REFRESH.
 */
package unnamed;

public final class Request {
    public final SocketSupplier bounds;
    public final CancellableContinuation continuation;

    public Request(SocketSupplier boundsProvider, CancellableContinuation continuation) {
        this.bounds = boundsProvider;
        this.continuation = continuation;
    }

    public final String toString() {
        String str;
        CancellableContinuation continuation = this.continuation;
        if (((Marker) continuation.getContext().get(Marker.ROOM_REFRESH)) != null) {
            str = "Room Invalidation Tracker Refresh";
        } else {
            str = null;
        }
        StringBuilder sb = new StringBuilder("Request@");
        int hashCode = hashCode();
        UiComposables.checkRadix(16);
        // The hash is printed in base 16: a hash of 255 gives "Request@ff(currentBounds()=...,
        // continuation=...)".
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        return sb.append(num).append(str != null ? Formatter.concat("[", str, "](") : "(").append("currentBounds()=")
                .append(this.bounds.invoke()).append(", continuation=").append(continuation).append(')')
                .toString();
    }
}
