package unnamed;

/** An operation's live state: the latest state posted, for whoever reads it. */
public final class StatePublisher {
    public volatile Object state;

    public void post(Object state) {
        this.state = state;
    }
}
