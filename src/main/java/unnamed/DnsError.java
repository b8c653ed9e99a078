/*
 * Records one failed DNS exchange and exposes it through ContentInfo by mapping the getters onto
 * its fields. Description is the resolver, label the server, image the question and timestamp the
 * elapsed milliseconds.
 */
package unnamed;

/** A DNS exchange that failed: no reply, or one that could not be read. */
public final class DnsError implements ContentInfo {
    public final String resolver;
    public final String server;
    public final DnsQuestion question;
    public final String message;
    public final long elapsedMs;

    public DnsError(String resolver, String server, DnsQuestion question, String message, long elapsedMs) {
        this.resolver = resolver;
        this.server = server;
        this.question = question;
        this.message = message;
        this.elapsedMs = elapsedMs;
    }

    public String getDescription() { return resolver; }

    public DnsQuestion getImage() { return question; }

    public String getLabel() { return server; }

    public long getTimestamp() { return elapsedMs; }
}
