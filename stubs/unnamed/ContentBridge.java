// Stand-in for androidx.compose.foundation.layout.Box(modifier, content) and TypeIntrinsics' arity check used beside it.
package unnamed;

public class ContentBridge {
    /** Box's policy: each child measured without the minimum size and placed at the top left; the box is the largest child within the constraints. */
    public static final IntrinsicMeasurePolicy STACK = (scope, children, constraints) -> {
        long loose = MeasureConstraints.pack(0, MeasureConstraints.maxWidth(constraints), 0, MeasureConstraints.maxHeight(constraints));
        java.util.ArrayList<PlaceableItem> placeables = new java.util.ArrayList<>();
        int width = MeasureConstraints.minWidth(constraints), height = MeasureConstraints.minHeight(constraints);
        for (Object child : children) {
            PlaceableItem p = ((ValueLookup) child).sampleAt(loose);
            placeables.add(p);
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        return scope.layout(width, height, java.util.Collections.EMPTY_MAP, placement -> {
            for (PlaceableItem p : placeables) Placement.placeAtXY((Placement) placement, p, 0, 0);
            return Unit.INSTANCE;
        });
    };

    /** Emits a layout node that stacks the content's nodes at its top left, sized to the largest. */
    public static void collect(Scope modifier, Function2 content, Scope2 composer, int changed) {
        Scope materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) composer.createNode(NodeSetters.constructor); else composer.useNode();
        ReportUtils.setValueIfChanged(NodeSetters.setMeasurePolicy, composer, STACK);
        ReportUtils.setValueIfChanged(NodeSetters.setModifier, composer, materialized);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    /** Checks that f is a function of the given arity before it is cast; here every function passes. */
    public static Object register(int arity, Object f) {
        return f;
    }
}
