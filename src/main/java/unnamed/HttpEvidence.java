package unnamed;

/** Evidence of a plain-web request. */
public final class HttpEvidence implements Evidence {
    public final HttpInfo info;

    public HttpEvidence(HttpInfo info) {
        this.info = info;
    }
}
