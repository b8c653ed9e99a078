package unnamed;

/** What runs when a selectable is pressed. */
public interface SelectionHandler extends SocketSupplier {
}
