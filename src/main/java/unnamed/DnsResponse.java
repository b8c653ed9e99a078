/*
 * Holds a DNS reply together with the resolver, the server and how long the exchange took. It
 * exposes these through ContentInfo: description is the resolver, image the question, label the
 * server and timestamp the elapsed milliseconds.
 */
package unnamed;

/** A DNS exchange that got a reply. */
public final class DnsResponse implements ContentInfo {
    public final String resolver;
    public final String server;
    public final DnsQuestion question;
    public final DnsHeader header;
    public final long elapsedMs;

    public DnsResponse(String resolver, String server, DnsQuestion question, DnsHeader header, long elapsedMs) {
        this.resolver = resolver;
        this.server = server;
        this.question = question;
        this.header = header;
        this.elapsedMs = elapsedMs;
    }

    public String getDescription() { return resolver; }

    public DnsQuestion getImage() { return question; }

    public String getLabel() { return server; }

    public long getTimestamp() { return elapsedMs; }
}
