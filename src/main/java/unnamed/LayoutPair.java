/*
 * Holds a layout node together with a set of measure constraints.
 */
package unnamed;

public final class LayoutPair {
    public final LayoutNode layout;
    public final MeasureConstraints constraints;

    public LayoutPair(LayoutNode layout, MeasureConstraints constraints) {
        this.layout = layout;
        this.constraints = constraints;
    }
}
