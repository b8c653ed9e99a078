/*
 * Value holder for a ripple color, which the only constructor fixes at Constants.UNSPECIFIED;
 * equality compares colors through ColorMath.same.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = Constants.UNSPECIFIED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return ((obj instanceof RippleConfiguration) && ColorMath.same(this.color, ((RippleConfiguration) obj).color));
        } else {
            return true;
        }
    }


    @Override
    public final int hashCode() {
        return (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RippleConfiguration(color=");
        sb.append(PackedEquality.describe(this.color));
        // There is no alpha field, so the text always reports rippleAlpha as null.
        sb.append(", rippleAlpha=null)");
        return sb.toString();
    }
}
