package unnamed;

/** Sends one wire-format DNS query and returns the raw reply; IOException when none comes. */
public interface DnsTransport {
    String getName();

    byte[] query(byte[] query);

    /** The server the last query of this thread went to. */
    String currentServer();
}
