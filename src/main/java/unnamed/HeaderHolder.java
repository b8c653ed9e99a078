/*
 * Mutable holder for a single DataBuilder of headers.
 */
package unnamed;

public final class HeaderHolder {
    public DataBuilder headers;
}
