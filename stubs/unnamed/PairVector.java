// Stand-in for androidx.compose.animation.core.AnimationVector2D.
package unnamed;

public final class PairVector extends VectorBase {
    public float v1, v2;

    public PairVector(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public float get(int index) {
        return index == 0 ? v1 : index == 1 ? v2 : 0f;
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public void set(float v, int index) {
        if (index == 0) v1 = v;
        else if (index == 1) v2 = v;
    }

    @Override
    public void reset() {
        v1 = v2 = 0f;
    }

    @Override
    public VectorBase newInstance() {
        return new PairVector(0f, 0f);
    }
}
