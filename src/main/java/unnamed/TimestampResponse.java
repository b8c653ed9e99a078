package unnamed;

/** An RFC 3161 answer: its PKI status and the time-stamp token, when there is one. */
public final class TimestampResponse {
    public final int status;
    public final byte[] token;

    public TimestampResponse(int status, byte[] token) {
        this.status = status;
        this.token = token;
    }
}
