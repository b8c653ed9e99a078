// Stand-in for androidx.compose.animation.core.exponentialDecay: velocity falling off by friction until under the threshold.
package unnamed;

public final class DecaySpec {
    public final float frictionMultiplier = 1f;
    public final float absVelocityThreshold = 0.1f;

    /** Where a fling from initial at velocity (per second) comes to rest. */
    public float targetValue(float initial, float velocity) {
        return initial - velocity / (-4.2f * frictionMultiplier);
    }
}
