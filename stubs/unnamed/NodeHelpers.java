// Stand-in for the inlined Updater.set of ComposeUiNode.SetCompositeKeyHash.
package unnamed;

public final class NodeHelpers {
    /** Applies block with hash to the node being emitted when inserting or when hash changed. */
    public static void setCompositeKeyHash(int hash, Scope2 composer, NodeSetter setter, Scope2 same, NodeSetter block) {
        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(block, hash);
        }
    }
}
