// Stand-in for the wrap-content modifier the scrolling screens add (Modifier.wrapContentHeight with its defaults).
package unnamed;

public final class LayoutHelpers {
    public static Scope materialize(Scope2 composer, Scope modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Lets the content take its own height, at least 0 and at most the incoming maximum, at the top. */
    public static final Scope WRAP_DEFAULT = new KeyBase() {
        @Override
        public NodeBase create() {
            return new WrapNode();
        }

        @Override
        public void update(NodeBase node) {
        }
    };

    public static Scope wrapWith(Scope modifier, Scope wrap) {
        return modifier.then(wrap);
    }

    static final class WrapNode extends NodeBase implements LayoutModifier {
        @Override
        public MeasureResult measure(MeasureScope scope, ValueLookup measurable, long constraints) {
            PlaceableItem p = measurable.sampleAt(MeasureConstraints.pack(MeasureConstraints.minWidth(constraints), MeasureConstraints.maxWidth(constraints), 0, MeasureConstraints.maxHeight(constraints)));
            int height = MeasureConstraints.constrainHeight(p.height, constraints);
            return scope.layout(MeasureConstraints.constrainWidth(p.width, constraints), height, java.util.Collections.EMPTY_MAP, placement -> {
                p.placeDelegatePos(0L, 0f, null);
                return Unit.INSTANCE;
            });
        }
    }
}
