// Stand-in for a typeface result still loading, chained to the one before it; current is its value now.
package unnamed;

public final class PendingResult {
    public final ResolveResult result;
    public final PendingResult previous;
    public final Object current;

    public PendingResult(ResolveResult result, PendingResult previous) {
        this.result = result;
        this.previous = previous;
        this.current = result.getValue();
    }
}
