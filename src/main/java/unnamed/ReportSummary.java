/*
 * A HistoryReport subtype that adds nothing of its own: its constructor passes all ten fields
 * straight to the parent.
 */
package unnamed;

import java.util.List;

/** The household report as generateMonthlyReport builds it. */
public final class ReportSummary extends HistoryReport {
    public ReportSummary(String month, int digs, int lies, List sites, int networks, int lyingNetworks, String summary,
                         int dnsChanges, String shield, String text) {
        super(month, digs, lies, sites, networks, lyingNetworks, summary, dnsChanges, shield, text);
    }
}
