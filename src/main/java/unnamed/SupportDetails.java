package unnamed;

/**
 * What the desk part of the screens shows: the paired desk, a pairing offer, the report preview,
 * the last ticket, the status of the last desk call and the fix guide.
 */
public abstract class SupportDetails {
    public final String host;
    /** The paired desk's address, or null when there is none. */
    public final String pairedId;
    public final String orgName;
    /** The offered desk's address while a pairing prompt is up. */
    public final String offerHost;
    /** The name of the desk the offer would replace. */
    public final String replacing;
    /** The report text shown before it is sent. */
    public final String contactInfo;
    public final boolean guideEnabled;
    public final String ticketInfo;
    public final PairingStatus followUp;
    public final String guide;
    /** A desk call is going out. */
    public final boolean busy;
    public final String deskCase;
    /** The sealed report the last ticket carried. */
    public final String ticketKey;

    protected SupportDetails(String host, String orgName, String offerHost, String replacing, String contactInfo,
                             boolean guideEnabled, String ticketInfo, PairingStatus followUp, String guide, boolean busy,
                             String deskCase, String ticketKey) {
        this.host = host;
        this.pairedId = host;
        this.orgName = orgName;
        this.offerHost = offerHost;
        this.replacing = replacing;
        this.contactInfo = contactInfo;
        this.guideEnabled = guideEnabled;
        this.ticketInfo = ticketInfo;
        this.followUp = followUp;
        this.guide = guide;
        this.busy = busy;
        this.deskCase = deskCase;
        this.ticketKey = ticketKey;
    }
}
