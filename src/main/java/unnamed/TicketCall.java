/*
 * Runs one network call to a ticket desk for a DigViewModel and writes the outcome into its state
 * and preferences. Kind 0 seals the evidence report, files it as a new ticket, saves the returned
 * id as open_ticket and starts the guide. Kind 1 sends a sealed report for a recheck of an
 * existing ticket, decodes the desk's outcome and time, and publishes a TicketStatus. Checked
 * exceptions from either path reach the caller unchanged through rethrow.
 */
package unnamed;

import android.content.SharedPreferences;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class TicketCall implements SocketSupplier {
    // 0 opens a new ticket at the desk, 1 asks the desk to recheck an open one
    public final int kind;
    public final PeerEndpoint client;
    public final String baseUrl;
    public final String token;
    public final DigViewModel controller;
    public final EvidenceReport snapshot;

    public TicketCall(PeerEndpoint client, String baseUrl, String token, DigViewModel controller, EvidenceReport snapshot) {
        // This constructor, which takes client first, always sets kind 1; the one below, which
        // takes controller first, sets kind 0.
        this.kind = 1;
        this.client = client;
        this.baseUrl = baseUrl;
        this.token = token;
        this.controller = controller;
        this.snapshot = snapshot;
    }

    public TicketCall(DigViewModel controller, EvidenceReport snapshot, String baseUrl, PeerEndpoint client, String token) {
        this.kind = 0;
        this.controller = controller;
        this.snapshot = snapshot;
        this.baseUrl = baseUrl;
        this.client = client;
        this.token = token;
    }

    @Override // unnamed.SocketSupplier
    public final Object invoke() {
        try {
            int kind = this.kind;
            DigViewModel digViewModel = this.controller;
            EvidenceReport evidenceReport = this.snapshot;
            Unit unit = Unit.INSTANCE;
            PeerEndpoint peerEndpoint = this.client;
            String baseUrl = this.baseUrl;
            switch (kind) {
                case 0: {
                    CacheHolder sealReport = digViewModel.sealReport(evidenceReport, baseUrl);
                    SettingsStore settingsStore = digViewModel.prefs;
                    DeskClient deskClient = new DeskClient(peerEndpoint);
                    byte[] bytes = ((String) sealReport.first).getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    // The 262144-byte (256 KiB) limit is checked against the UTF-8 encoding, so
                    // multi-byte characters count at their encoded length.
                    if (bytes.length > 262144) {
                        throw new DeskError(DeskErrorKind.TOO_BIG, "the report is larger than the desk accepts");
                    }
                    // 201 is passed as the expected status; the reply's id must be a string
                    // matching labelPattern before anything is saved.
                    Object idValue = DeskClient.parseJsonObject(deskClient.request("POST", "/api/tickets", this.token, bytes, 201, null)).get("id");
                    String id = idValue instanceof String ? (String) idValue : null;
                    if (id != null && DeskClient.labelPattern.test(id)) {
                        SharedPreferences sharedPreferences = settingsStore.prefs;
                        sharedPreferences.getClass();
                        // apply writes the preference asynchronously; the id is stored before the
                        // state update and before the guide is scheduled.
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString("open_ticket", id);
                        edit.apply();
                        digViewModel.updateState(new SwitchedContinuation(12, id, sealReport));
                        settingsStore.setAwaitingGuide(true);
                        digViewModel.scheduleGuide();
                        return unit;
                    }
                    throw DeskClient.unexpectedError("the desk did not hand back a ticket number");
                }
                default: {
                    DeskClient deskClient2 = new DeskClient(peerEndpoint);
                    evidenceReport.getClass();
                    String buildReportText = ReportUtils.buildReportText(evidenceReport);
                    // When the full report is oversized but the site summary is not, the text
                    // keeps its first 3837 characters and gains a closing note.
                    if (OwlUtils.isOversized(evidenceReport) && !OwlUtils.isOversized(OwlUtils.buildSiteSummary(evidenceReport))) {
                        buildReportText = StringUtils.take(buildReportText, 3837).concat("\n\nLookups where this network and encrypted DNS gave the same answer were left out to keep the report small. Every lookup and certificate behind a finding is in it.");
                    }
                    String text = (String) digViewModel.sealReport(evidenceReport, buildReportText).first;
                    String ticketId = this.token;
                    // The stored token must match labelPattern before any request is made; on a
                    // mismatch Assertions.warn is called with a message.
                    if (!DeskClient.labelPattern.test(ticketId)) {
                        Assertions.warn("not a ticket number");
                        return null;
                    }
                    byte[] bytes = text.getBytes(Charsets.UTF_8);
                    bytes.getClass();
                    if (bytes.length > 262144) {
                        throw new DeskError(DeskErrorKind.TOO_BIG, "the report is larger than the desk accepts");
                    }
                    // 200 and 404 are passed as the accepted statuses; a null reply leaves
                    // secondDig null, which later clears open_ticket and shows a status with no
                    // outcome.
                    String request = deskClient2.request("POST", Formatter.concat("/api/tickets/", ticketId, "/recheck"), baseUrl, bytes, 200, 404);
                    SecondDig secondDig = null;
                    if (request != null) {
                        Map reply = DeskClient.parseJsonObject(request);
                        Object result = reply.get("result");
                        Iterator it = RecheckOutcome.all.iterator();
                        Object candidate;
                        // Linear search over RecheckOutcome.all that compares each lowercased name
                        // with the reply's result; Locale.ROOT avoids locale-specific case rules,
                        // so a result of fixed matches FIXED, and no match leaves candidate null.
                        while (true) {
                            if (!it.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = it.next();
                            String lowerCase = ((RecheckOutcome) candidate).name().toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            if (lowerCase.equals(result)) {
                                break;
                            }
                        }
                        RecheckOutcome digOutcome = (RecheckOutcome) candidate;
                        if (digOutcome == null) {
                            throw DeskClient.unexpectedError("the desk did not say what it made of the second dig");
                        }
                        Object at = reply.get("at");
                        Number number = at instanceof Number ? (Number) at : null;
                        if (number == null) {
                            throw DeskClient.unexpectedError("the desk gave no time for the second dig");
                        }
                        long longValue = number.longValue();
                        Long valueOf = Long.valueOf(longValue);
                        // A time of zero or below is treated as missing, the same as an absent or
                        // non-numeric at.
                        if (longValue <= 0) {
                            valueOf = null;
                        }
                        if (valueOf == null) {
                            throw DeskClient.unexpectedError("the desk gave no time for the second dig");
                        }
                        secondDig = new SecondDig(digOutcome, valueOf.longValue());
                    }
                    // open_ticket is cleared only when the desk gave no reply or reported FIXED;
                    // any other outcome leaves the ticket open for later rechecks.
                    if (secondDig == null || secondDig.outcome == RecheckOutcome.FIXED) {
                        SharedPreferences sharedPreferences = digViewModel.prefs.prefs;
                        sharedPreferences.getClass();
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString("open_ticket", null);
                        edit.apply();
                    }
                    // at is in seconds, so it is multiplied by 1000 for Date (1,000 seconds gives
                    // 1,000,000 ms); style 3 is DateFormat.SHORT, and with no outcome the time
                    // shown is empty.
                    String format = secondDig != null ? DateFormat.getTimeInstance(3).format(new Date(secondDig.atSeconds * 1000)) : null;
                    if (format == null) {
                        format = "";
                    }
                    StateCell stateFlowImpl = digViewModel._uiState;
                    // Compare-and-set loop: if another writer changed the state between getValue
                    // and compareAndSet, the copy is rebuilt from the newer value and retried, so
                    // no concurrent update is overwritten.
                    while (true) {
                        Object value = stateFlowImpl.getValue();
                        if (stateFlowImpl.compareAndSet(value, ConnectionState.copy((ConnectionState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, null, null, false, null, null, null, null, null, null, null, null, null, null, false, false, new TicketStatus(ticketId, secondDig != null ? secondDig.outcome : null, format, 8), null, null, false, false, false, -1, 3999))) {
                            break;
                        }
                    }
                    digViewModel.updateState(new DelegatingFunction(9, digViewModel));
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions pass through a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
