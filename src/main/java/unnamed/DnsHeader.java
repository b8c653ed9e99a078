/*
 * Holds the header fields and record lists of one parsed DNS message. Views of the answers are
 * derived by filtering on each record's rdata type. getAddresses and getAnswer recompute
 * addresses() and texts() on every call, with nothing cached.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/** A parsed DNS message: header flags, questions and answer records. */
public final class DnsHeader {
    public final int id;
    public final boolean answered;
    public final int rcode;
    public final boolean truncated;
    public final boolean recursionAvailable;
    public final boolean authenticData;
    public final List questions;
    public final List answers;

    public DnsHeader(int id, boolean answered, int rcode, boolean truncated, boolean recursionAvailable,
                     boolean authenticData, List questions, List answers) {
        this.id = id;
        this.answered = answered;
        this.rcode = rcode;
        this.truncated = truncated;
        this.recursionAvailable = recursionAvailable;
        this.authenticData = authenticData;
        this.questions = questions;
        this.answers = answers;
    }

    public List answers() {
        return answers;
    }

    public List<InetAddress> getAddresses() {
        return addresses();
    }

    /**
     * Despite its name, this returns the TXT texts rather than the answer records.
     */
    public ArrayList getAnswer() {
        return texts();
    }

    /** The A and AAAA addresses among the answers, in order. */
    public List<InetAddress> addresses() {
        ArrayList<InetAddress> out = new ArrayList<>();
        // Each answer is cast to DnsRecord, so a list holding anything else throws
        // ClassCastException. Records whose rdata is not an address are skipped.
        for (Object r : answers) {
            DnsRdata d = ((DnsRecord) r).rdata;
            if (d instanceof DnsRdata.Address) out.add(((DnsRdata.Address) d).address);
        }
        return out;
    }

    /** The texts of the TXT answers, in order. */
    public ArrayList texts() {
        ArrayList out = new ArrayList();
        for (Object r : answers) {
            // Only TextRdata counts here; address and other records are left out, so a reply with
            // no TXT answers yields an empty list.
            DnsRdata d = ((DnsRecord) r).rdata;
            if (d instanceof TextRdata) out.add(((TextRdata) d).text);
        }
        return out;
    }
}
