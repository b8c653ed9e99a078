// Stand-in for androidx.compose.foundation.interaction.Interaction and the app's one-shot events: an event emitted into an EventBuffer, carrying its payload.
package unnamed;

public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
