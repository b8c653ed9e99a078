// Stand-in for the shared animation preset an AnimationState's physics starts from.
package unnamed;

public final class SharedLambda {
    public static final SharedLambda PRESET = new SharedLambda(AnimationPresets.standard);
    public final TweenSpec spec;

    public SharedLambda(TweenSpec spec) {
        this.spec = spec;
    }
}
