// Stand-in for the secondary rendering path of the icon-variant composables: the content in a Box of the modifier.
package unnamed;

public final class SecondaryContent {
    public static final SecondaryConfig config = new SecondaryConfig();
    private static final BoxPolicy POLICY = new BoxPolicy(new Alignment(-1f, -1f), true);

    public static void renderSecondary(Scope scope, ComposableBlock content, Scope2 composer, int changed) {
        Boxes.layout(POLICY, scope, composer, (c, f) -> content.invoke(c, 0xE & (changed >> 3)));
    }
}
