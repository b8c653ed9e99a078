// Stand-in for androidx.compose.animation.core.AnimationVector1D.
package unnamed;

/**
 * One-component animation vector: other indices read 0 and ignore writes.
 */
public final class SingleVector extends VectorBase {
    public float value;

    public SingleVector(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void set(float v, int index) {
        if (index == 0) value = v;
    }

    @Override
    public void reset() {
        value = 0f;
    }

    @Override
    public VectorBase newInstance() {
        return new SingleVector(0f);
    }

    public boolean equals(Object o) {
        return o instanceof SingleVector && ((SingleVector) o).value == value;
    }

    public int hashCode() {
        return Float.hashCode(value);
    }
}
