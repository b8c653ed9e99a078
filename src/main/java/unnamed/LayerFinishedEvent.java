/*
 * Event carrying the result of a finished layer; two events are equal exactly when their results
 * are equal, and hash and text follow the result alone.
 */
package unnamed;

public final class LayerFinishedEvent implements LayerEvent {
    public final LayerResult result;

    public LayerFinishedEvent(LayerResult finishedResult) {
        this.result = finishedResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayerFinishedEvent)) {
            return false;
        }
        LayerFinishedEvent finishedEvent = (LayerFinishedEvent) other;
        // A null result would make equals and hashCode throw, so a non-null result is expected.
        return this.result.equals(finishedEvent.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "LayerFinished(result=" + this.result + ")";
    }
}
