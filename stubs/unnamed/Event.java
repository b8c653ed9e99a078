// Stand-in for androidx.compose.foundation.interaction.Interaction: an event emitted into an EventBuffer.
package unnamed;

public interface Event {
}
