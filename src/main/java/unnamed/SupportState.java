package unnamed;

/** The desk part of the UI state (ConnectionState.support): the desk itself or a ticket's recheck. */
public abstract class SupportState extends SupportDetails {
    protected SupportState(String host, String orgName, String offerHost, String replacing, String contactInfo,
                           boolean guideEnabled, String ticketInfo, PairingStatus followUp, String guide, boolean busy,
                           String deskCase, String ticketKey) {
        super(host, orgName, offerHost, replacing, contactInfo, guideEnabled, ticketInfo, followUp, guide, busy, deskCase, ticketKey);
    }
}
