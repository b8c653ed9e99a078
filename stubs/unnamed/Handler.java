// Stand-in for a handler contract joined with Listener by CompositeHandler.
package unnamed;

public interface Handler {
}
