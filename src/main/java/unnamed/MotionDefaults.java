/*
 * Holds shared animation defaults: a spring spec and a decay spec.
 */
package unnamed;

public final class MotionDefaults {
    public static final MotionDefaults INSTANCE = new MotionDefaults();
    public static final SizeElement DefaultFloatSpec = CollectionToArrays.springSpec(0.0f, 0.0f, null, 7);
    public static final DecaySpec DefaultDecay = new DecaySpec();
}
