package unnamed;

import java.io.IOException;

/** A DNS name or message that is not valid wire format. */
public final class DnsException extends IOException {
    public DnsException(String message) {
        super(message);
    }
}
