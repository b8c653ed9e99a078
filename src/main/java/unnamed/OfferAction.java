package unnamed;

/** What an offer card's yes button does. */
public interface OfferAction extends SocketSupplier {
}
