/*
 * A layout modifier node whose measure passes the scope, the measurable and the constraints
 * wrapped in MeasureConstraints to t, then casts the result to MeasureResult.
 */
package unnamed;

public final class sm0 extends NodeBase implements LayoutModifier {

    public ContentFunction t;

    @Override
    public final MeasureResult measure(MeasureScope scope, ValueLookup measurable, long constraints) {
        return (MeasureResult) t.invoke(scope, measurable, new MeasureConstraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + t + ")";
    }
}
