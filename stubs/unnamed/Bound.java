// Stand-in for the start and end bounds of Transitions.animate; nothing in the app builds one, so it has no members.
package unnamed;

public interface Bound {
}
