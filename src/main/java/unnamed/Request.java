package unnamed;

public final class Request {
    public final BoundsProvider bounds;
    public final Continuation continuation;

    public Request(BoundsProvider boundsProvider, Continuation continuation) {
        this.bounds = boundsProvider;
        this.continuation = continuation;
    }

    /**
     * The output looks like Request@<hex hash>(currentBounds()=..., continuation=...). The refresh
     * label is added before the parenthesis when the continuation carries ROOM_REFRESH, and bounds
     * are read at call time.
     */
    public final String toString() {
        String str;
        Continuation continuation = this.continuation;
        if (((Marker) continuation.tags.get(Marker.ROOM_REFRESH)) != null) {
            str = "Room Invalidation Tracker Refresh";
        } else {
            str = null;
        }
        StringBuilder sb = new StringBuilder("Request@");
        int hashCode = hashCode();
        UiComposables.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        return sb.append(num).append(str != null ? Formatter.wrap("[", str, "](") : "(").append("currentBounds()=")
                .append(this.bounds.currentBounds()).append(", continuation=").append(continuation).append(')')
                .toString();
    }
}
