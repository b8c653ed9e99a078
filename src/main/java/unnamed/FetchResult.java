package unnamed;

/** One web page fetch: the status, where a redirect points, and the body as bytes and as text. */
public final class FetchResult {
    public final int statusCode;
    public final String location;
    public final byte[] bytes;
    public final String body;

    public FetchResult(int statusCode, String location, byte[] bytes) {
        this.statusCode = statusCode;
        this.location = location;
        this.bytes = bytes;
        this.body = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
