/*
 * Holds no state, so every instance compares equal to every other. The Dimension.compare calls in
 * equals compare each constant with itself. hashCode and toString are built only from the fixed
 * 10dp and 40dp values and the true layout-direction flag.
 */
package unnamed;

// Fixed expansion of 10dp at start and end and 40dp at top and bottom.
public final class DpTouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DpTouchBoundsExpansion) && Dimension.compare(10.0f, 10.0f) == 0 && Dimension.compare(40.0f, 40.0f) == 0 && Dimension.compare(10.0f, 10.0f) == 0 && Dimension.compare(40.0f, 40.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + HashUtils.combine(40.0f, HashUtils.combine(10.0f, HashUtils.combine(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + Dimension.formatDp(10.0f) + ", top=" + Dimension.formatDp(40.0f) + ", end=" + Dimension.formatDp(10.0f) + ", bottom=" + Dimension.formatDp(40.0f) + ", isLayoutDirectionAware=true)";
    }
}
