package unnamed;

/** How a DoH query is sent. */
public enum HttpMethod {
    POST
}
