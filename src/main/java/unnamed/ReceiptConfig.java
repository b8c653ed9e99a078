/*
 * Exposes the shared EmptyMarker.empty sentinel under two names, cache and EMPTY.
 */
package unnamed;

public final class ReceiptConfig {

    /**
     * The composer's empty-slot sentinel.
     */
    public static final EmptyMarker cache = EmptyMarker.empty;
    public static final EmptyMarker EMPTY = EmptyMarker.empty;
}
