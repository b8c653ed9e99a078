/*
 * A value key for one answer: who sent it, over which multicast protocol, for which made-up name,
 * so sets and maps count a repeat once.
 */
package unnamed;

/** Who answered which made-up name over which protocol, to count each once. */
public final class AnswerKey {
    public final String source;
    public final MulticastProtocol protocol;
    public final String name;

    public AnswerKey(String source, MulticastProtocol protocol, String name) {
        this.source = source;
        this.protocol = protocol;
        this.name = name;
    }

    public boolean equals(Object o) {
        // Protocol is compared with ==; source and name are dereferenced, so a null in either
        // makes equals and hashCode throw.
        return o instanceof AnswerKey && ((AnswerKey) o).source.equals(source) && ((AnswerKey) o).protocol == protocol
                && ((AnswerKey) o).name.equals(name);
    }

    public int hashCode() {
        return (source.hashCode() * 31 + protocol.hashCode()) * 31 + name.hashCode();
    }
}
