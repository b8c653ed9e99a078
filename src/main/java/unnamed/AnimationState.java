package unnamed;

public final class AnimationState {
    public final CurveSpec easing;
    public final PhysicsModel physics;
    public final BounceSpec spring;
    public final i51 progress = new i51(0.0f);

    /**
     * Physics always starts from the shared PRESET, whatever easing and spring are given.
     */
    public AnimationState(CurveSpec condition, BounceSpec scene) {
        SharedLambda preset = SharedLambda.PRESET;
        this.easing = condition;
        this.spring = scene;
        this.physics = new PhysicsModel(preset);
    }
}
