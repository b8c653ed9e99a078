// Stand-in for the physics model an animation state builds from a preset: the preset it decays or springs by.
package unnamed;

public final class PhysicsModel {
    public final Object preset;

    public PhysicsModel(Object preset) {
        this.preset = preset;
    }
}
