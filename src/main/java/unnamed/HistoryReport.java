/*
 * An immutable value holder for one month's report: the constructor stores its ten arguments in
 * public final fields unchanged, without checking that the counts agree, for instance that
 * lyingNetworks is no larger than networks.
 */
package unnamed;

import java.util.List;

/** The monthly household report: its counts, wording and the full text that gets shared. */
public class HistoryReport {
    public final String month;
    public final int digs;
    public final int lies;
    public final List sites;
    public final int networks;
    public final int lyingNetworks;
    public final String summary;
    public final int dnsChanges;
    public final String shield;
    public final String text;

    public HistoryReport(String month, int digs, int lies, List sites, int networks, int lyingNetworks, String summary,
                         int dnsChanges, String shield, String text) {
        // Nothing is derived here: summary, shield and text arrive already built, so changing the
        // wording means changing the code that builds the report.
        this.month = month;
        this.digs = digs;
        this.lies = lies;
        this.sites = sites;
        this.networks = networks;
        this.lyingNetworks = lyingNetworks;
        this.summary = summary;
        this.dnsChanges = dnsChanges;
        this.shield = shield;
        this.text = text;
    }
}
