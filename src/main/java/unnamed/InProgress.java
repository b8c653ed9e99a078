/*
 * A state that holds the latest progress event and is compared by that event alone.
 */
package unnamed;

public final class InProgress extends StateBase {
    public final ProgressEvent latestEvent;

    public InProgress(ProgressEvent latestEvent) {
        // Fails with NullPointerException on a null event.
        latestEvent.getClass();
        this.latestEvent = latestEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class objCls = obj.getClass();
                // The class must match exactly, so an instance of a subclass never equals an
                // InProgress.
                if (InProgress.class == objCls) {
                    InProgress inProgress = (InProgress) obj;
                    if (Equality.areEqual(this.latestEvent, inProgress.latestEvent)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Shifts the event's hash by -31; for example, an event hash of 100 gives 69.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
