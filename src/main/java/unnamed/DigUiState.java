package unnamed;

/** The desk state, as the ticket and preview updates copy it. */
public abstract class DigUiState extends DeskInfo {
    protected DigUiState(String host, String orgName, String offerHost, String replacing, String contactInfo,
                         boolean guideEnabled, String ticketInfo, PairingStatus followUp, String guide, boolean busy,
                         String deskCase, String ticketKey) {
        super(host, orgName, offerHost, replacing, contactInfo, guideEnabled, ticketInfo, followUp, guide, busy, deskCase, ticketKey);
    }

    /** A copy with the fields whose bit in keep is clear replaced (bit 0 is host, bit 11 ticketKey). */
    public static PairingUpdate copyWith(DigUiState s, String host, String orgName, String offerHost, String replacing,
                                         String contactInfo, boolean guideEnabled, String ticketInfo, PairingStatus followUp,
                                         String guide, boolean busy, String deskCase, String ticketKey, int keep) {
        return PairingUpdate.copy$default((PairingUpdate) s, host, orgName, offerHost, replacing, contactInfo, guideEnabled,
                ticketInfo, followUp, guide, busy, deskCase, ticketKey, keep);
    }
}
