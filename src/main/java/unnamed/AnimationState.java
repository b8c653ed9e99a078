/*
 * Holds the state of an animation that follows a drag: an easing, a size element, a physics model
 * built from a shared preset, a progress value starting at 0, and a packed offset, orientation and
 * running flag toggled by start and stop.
 */
package unnamed;

public final class AnimationState {
    public final Easing easing;
    public final PhysicsModel physics;
    public final SizeElement spring;
    public final AnimatedValue progress = new AnimatedValue(0.0f, null, null, 2);

    public AnimationState(Easing condition, SizeElement scene) {
        SharedLambda preset = SharedLambda.PRESET;
        this.easing = condition;
        this.spring = scene;
        this.physics = new PhysicsModel(preset);
    }

    /** Offset (packed) and orientation of the drag this animation follows, and whether it runs. */
    public long offset;
    public Orientation orientation;
    public boolean running;

    /**
     * Passes null easing and scene, so only orientation is set here and those two fields stay
     * null.
     */
    public AnimationState(Orientation orientation) {
        this(null, null);
        this.orientation = orientation;
    }

    public final void start() {
        running = true;
    }

    public final void stop() {
        running = false;
    }
}
