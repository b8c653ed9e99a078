// Stand-in for material3 Surface and Card: a shaped, coloured, bordered box that gives its content a content colour.
package unnamed;

public final class Cards {
    /** LocalContentColor: the colour Text uses when neither it nor its style sets one. */
    public static final LocalProvider LocalContentColor = new LocalProvider(0, () -> 0xFF000000L << 32);
    private static final BoxPolicy POLICY = new BoxPolicy(new Alignment(-1f, -1f), true);

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, border, content). Defaults bit 1
     * takes Modifier, bit 64 no border; content is invoked with (composer, flags).
     */
    public static void card(Scope modifier, Object shape, long color, long contentColor, float elevation, Border border, Object content, Scope2 composer, int changed, int defaults) {
        Scope m = (defaults & 1) != 0 || modifier == null ? Scope.Companion : modifier;
        if (border != null && (defaults & 64) == 0) m = Backgrounds.border(m, border.width, border.color, shape);
        m = Backgrounds.clip(Backgrounds.background(m, color, shape), shape).then(Blocker.INSTANCE);
        Boxes.layout(POLICY, m, composer, (c, f) -> {
            CompositionLocals.provideLocals(new ProvidedValue[]{LocalContentColor.provide(contentColor)}, (Function2) content, (Scope2) c, 0);
            return Unit.INSTANCE;
        });
    }

    /** Surface's empty pointerInput: a touch on the surface stops there and reaches nothing under it (a sheet's scrim). */
    static final class Blocker extends KeyBase {
        static final Blocker INSTANCE = new Blocker();

        @Override
        public NodeBase create() {
            return new Node();
        }

        @Override
        public void update(NodeBase node) {
        }

        static final class Node extends NodeBase implements PointerInputNode {
            @Override
            public void onPointerEvent(PointerEventSnapshot event, int pass, long bounds) {
            }

            @Override
            public void onCancelPointerInput() {
            }
        }
    }

    /** Card(content) in the medium shape and surface colours; content gets a ColumnScope. */
    public static void show(Object content, Scope2 composer, int changed) {
        card(Scope.Companion, ShapeDefaults.allCorners(12f), LightPalette.surfaceContainerHighest, LightPalette.onSurface, 0f, null,
                (Function2) (c, f) -> ((ContentFunction) content).invoke(ColumnContent.INSTANCE, c, 0), composer, changed, 64);
    }
}
