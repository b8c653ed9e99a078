package unnamed;

/** A parsed pairing link, kept as the pairing offer until it is confirmed or declined. */
public final class PairingResult extends PairRequest {
    public final PeerEndpoint peer;
    public final String userCode;

    public PairingResult(PeerEndpoint endpoint, String userCode) {
        super(endpoint, userCode);
        this.peer = endpoint;
        this.userCode = userCode;
    }
}
