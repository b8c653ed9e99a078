package unnamed;

/** A layer's one status line: a string or plurals resource, and the count for plurals. */
public final class LayerLine {
    public final int res;
    public final Integer count;

    /** mask 6 leaves the count out (a plain string); 4 carries it (plurals). */
    public LayerLine(int res, Integer count, int mask) {
        this.res = res;
        this.count = (mask & 2) != 0 ? null : count;
    }
}
