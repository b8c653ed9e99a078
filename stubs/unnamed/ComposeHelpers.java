// Stand-in for inlined composer helpers: the composite-key-hash update of a node.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Gives the node its composite key hash when it changed, then runs the node's callback. */
    public static void setKeyHash(int hash, Scope2 composer, Function2 setKeyHash, Scope2 sameComposer, Dispatcher callback) {
        ReportUtils.setValueIfChanged(setKeyHash, composer, hash);
        ReportUtils.registerCallback(composer, callback);
    }
}
