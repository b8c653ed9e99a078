package unnamed;

/**
 * One DNS exchange: the resolver's name (description), the server asked (label), the question
 * (image) and the milliseconds it took (timestamp).
 */
public interface ContentInfo {
    String getDescription();

    DnsQuestion getImage();

    String getLabel();

    long getTimestamp();
}
