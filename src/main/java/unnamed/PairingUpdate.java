package unnamed;

/** The one concrete desk state; every desk state update makes a new one. */
public final class PairingUpdate extends DigUiState {
    public PairingUpdate(String host, String orgName, String offerHost, String replacing, String contactInfo,
                         boolean guideEnabled, String ticketInfo, PairingStatus followUp, String guide, boolean busy,
                         String deskCase, String ticketKey) {
        super(host, orgName, offerHost, replacing, contactInfo, guideEnabled, ticketInfo, followUp, guide, busy, deskCase, ticketKey);
    }

    /** Sets host, org, guideEnabled, followUp, guide and deskCase; a field whose bit is set in defaults is left empty. */
    public PairingUpdate(String host, String orgName, boolean guideEnabled, PairingStatus followUp, String guide, String deskCase,
                         int defaults) {
        this((defaults & 1) != 0 ? null : host, (defaults & 2) != 0 ? null : orgName, null, null, null,
                (defaults & 32) == 0 && guideEnabled, null, (defaults & 128) != 0 ? null : followUp,
                (defaults & 256) != 0 ? null : guide, false, (defaults & 1024) != 0 ? null : deskCase, null);
    }

    /** A copy of s with each field whose bit in keep is clear replaced by the given value. */
    public static PairingUpdate copy$default(PairingUpdate s, String host, String orgName, String offerHost, String replacing,
                                             String contactInfo, boolean guideEnabled, String ticketInfo, PairingStatus followUp,
                                             String guide, boolean busy, String deskCase, String ticketKey, int keep) {
        return new PairingUpdate((keep & 1) != 0 ? s.host : host, (keep & 2) != 0 ? s.orgName : orgName,
                (keep & 4) != 0 ? s.offerHost : offerHost, (keep & 8) != 0 ? s.replacing : replacing,
                (keep & 16) != 0 ? s.contactInfo : contactInfo, (keep & 32) != 0 ? s.guideEnabled : guideEnabled,
                (keep & 64) != 0 ? s.ticketInfo : ticketInfo, (keep & 128) != 0 ? s.followUp : followUp,
                (keep & 256) != 0 ? s.guide : guide, (keep & 512) != 0 ? s.busy : busy,
                (keep & 1024) != 0 ? s.deskCase : deskCase, (keep & 2048) != 0 ? s.ticketKey : ticketKey);
    }
}
