package unnamed;

/** One plain-web request: the URL, the status (null without an answer), body size, redirect target or error. */
public final class HttpInfo {
    public final String url;
    public final Integer statusCode;
    public final int bodyLength;
    public final String location;
    public final String error;

    public HttpInfo(String url, Integer statusCode, int bodyLength, String location, String error, int mask) {
        this.url = url;
        this.statusCode = statusCode;
        this.bodyLength = bodyLength;
        this.location = location;
        this.error = error;
    }
}
