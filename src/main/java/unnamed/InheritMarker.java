/*
 * Stateless marker type: any two instances are equal, and every instance returns the same hash,
 * taken from SecureFlagPolicy.Inherit.
 */
package unnamed;

public final class InheritMarker {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InheritMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object policy = SecureFlagPolicy.Inherit;
        return Boolean.hashCode(true) + HashUtils.mix(policy.hashCode() * 31, 29791, true);
    }
}
