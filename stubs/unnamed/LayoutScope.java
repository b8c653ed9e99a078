// Stand-in for the measure scope a text layout is measured in: its density and direction, and the parameters it lays text out with.
package unnamed;

public final class LayoutScope implements MeasureScope {
    public final Params params;
    public final LayoutDirection layoutDirection;

    public LayoutScope(Density metrics, LayoutDirection layoutDirection) {
        this.params = new Params(metrics);
        this.layoutDirection = layoutDirection;
    }

    /** The text layout parameters: the density metrics text sizes resolve with. */
    public static final class Params {
        private final Density metrics;

        Params(Density metrics) {
            this.metrics = metrics;
        }

        public Density getMetrics() {
            return metrics;
        }
    }

    @Override
    public float density() {
        return params.metrics.density();
    }

    @Override
    public float getFontScale() {
        return params.metrics.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
