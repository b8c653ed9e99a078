package unnamed;

// Fixed expansion of 10dp at start and end and 40dp at top and bottom.
public final class DpTouchBoundsExpansion {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All values are constants, so any two instances are equal.
        return (obj instanceof DpTouchBoundsExpansion) && DpValues.sameAs(10.0f, 10.0f) && DpValues.sameAs(40.0f, 40.0f) && DpValues.sameAs(10.0f, 10.0f) && DpValues.sameAs(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        // Every instance hashes alike, which keeps hashCode consistent with equals.
        return Boolean.hashCode(true) + HashUtils.mixFloat(40.0f, HashUtils.mixFloat(10.0f, HashUtils.mixFloat(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpValues.format(10.0f) + ", top=" + DpValues.format(40.0f) + ", end=" + DpValues.format(10.0f) + ", bottom=" + DpValues.format(40.0f) + ", isLayoutDirectionAware=true)";
    }
}
