package unnamed;

/** The desk state the view model keeps (ConnectionState.config); deskOrg and enabled as callers name them. */
public abstract class DeskInfo extends SupportState {
    public final String deskOrg;
    public final boolean enabled;
    /** The fix screens' name for guide. */
    public final String details;
    /** The open desk case the history rows are read under, or null. */
    public final String policy;

    protected DeskInfo(String host, String orgName, String offerHost, String replacing, String contactInfo,
                       boolean guideEnabled, String ticketInfo, PairingStatus followUp, String guide, boolean busy,
                       String deskCase, String ticketKey) {
        super(host, orgName, offerHost, replacing, contactInfo, guideEnabled, ticketInfo, followUp, guide, busy, deskCase, ticketKey);
        this.deskOrg = orgName;
        this.enabled = guideEnabled;
        this.details = guide;
        this.policy = deskCase;
    }
}
