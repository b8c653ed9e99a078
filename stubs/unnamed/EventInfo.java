// Stand-in for the event a Listener receives.
package unnamed;

public interface EventInfo {
}
