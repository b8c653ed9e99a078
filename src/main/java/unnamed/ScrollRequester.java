/*
 * Modifier node that can be asked, in a suspending call, to bring a layout's bounds into view.
 */
package unnamed;

public abstract interface ScrollRequester extends ModifierNode {

    Object bringIntoView(LayoutHandle coordinates, SocketSupplier boundsSource, ContinuationImpl frame);
}
