/*
 * Empty abstract base that lets one subclass act as both Handler and Listener.
 */
package unnamed;

public abstract class CompositeHandler implements Handler, Listener {
}
