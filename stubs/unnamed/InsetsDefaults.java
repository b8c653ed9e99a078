// Stand-in for WindowInsets(0, 0, 0, 0): no insets on any edge.
package unnamed;

public final class InsetsDefaults {
    public static final Indexer EMPTY = new TopInsets(0);
}
