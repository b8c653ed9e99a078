package unnamed;

/** The proof screen's actions: export the report, and send it to the paired desk (after a preview). */
public final class ProofActions {
    public final ExportTask onExport;
    public final ActionRunner onSupportSend;

    public ProofActions(MainCallbacks c) {
        this.onExport = c.consent;
        this.onSupportSend = c.previewTicket;
    }
}
