package unnamed;

/** What confirmPairing sends: the desk to pair with and the code from the link. */
public abstract class PairRequest extends IdSource {
    public final PeerEndpoint endpoint;
    public final String code;

    protected PairRequest(PeerEndpoint endpoint, String code) {
        super(endpoint::formatHostPort);
        this.endpoint = endpoint;
        this.code = code;
    }
}
