// Stand-in for an inlined stringResource call under the name InlineHelpers.stringResourceGroup.
package unnamed;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String stringResourceGroup(Scope2 composer, int key, int id, Scope2 sameComposer, boolean unused) {
        return Formatter.groupedString(composer, key, id, sameComposer, unused);
    }
}
