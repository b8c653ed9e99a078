package unnamed;

import java.util.List;

/** This week's shield receipt as shown: the week's date, lookups, networks, and the first stopped sites of all of them. */
public final class ReceiptView {
    public final String date;
    public final String count;
    public final int networks;
    public final List topDomains;
    public final int domainCount;

    public ReceiptView(String date, String count, int networks, List topDomains, int domainCount) {
        this.date = date;
        this.count = count;
        this.networks = networks;
        this.topDomains = topDomains;
        this.domainCount = domainCount;
    }
}
