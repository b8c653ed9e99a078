// Stand-in for androidx.compose.animation.core.AnimationVector: a fixed number of floats an animation interpolates.
package unnamed;

public abstract class VectorBase {
    public abstract float get(int index);

    public abstract int getSize();

    public abstract void set(float value, int index);

    public abstract void reset();

    public abstract VectorBase newInstance();
}
