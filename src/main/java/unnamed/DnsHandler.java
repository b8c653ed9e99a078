package unnamed;

import java.util.List;

/**
 * Answers the tunnel's DNS queries through the shield's server group, lets the answer checker see
 * each exchange and hands answered names to the certificate watcher.
 */
public final class DnsHandler {
    public final DnsTransport servers;
    public final CertWatcher watcher;
    public final DnsAnswerChecker checker;

    public DnsHandler(DnsTransport servers, CertWatcher watcher, DnsAnswerChecker checker) {
        this.servers = servers;
        this.watcher = watcher;
        this.checker = checker;
    }

    /** The upstream answer to one wire-format query; an IOException when none comes. */
    public final byte[] resolve(byte[] query) {
        byte[] answer = this.servers.query(query);
        String server = this.servers.currentServer();
        try {
            this.checker.invoke(query, answer, server != null ? server : "");
        } catch (RuntimeException e) {
            // A malformed answer still goes back to the client.
        }
        if (this.watcher != null) {
            try {
                DnsHeader parsed = AppUtils.parseDnsMessage(answer);
                DnsQuestion question = (DnsQuestion) CollectionUtils.firstOrNull(parsed.questions);
                List addresses = parsed.addresses();
                if (question != null && !addresses.isEmpty()) {
                    this.watcher.watch(HostNormalizer.normalize(question.name), addresses);
                }
            } catch (Exception e) {
                // Nothing to watch in an answer that does not parse.
            }
        }
        return answer;
    }

    public final byte[] forward(byte[] query) {
        return resolve(query);
    }
}
