/*
 * Stores a mutable three-component float vector behind VectorBase's index-based access, with index
 * 0, 1 and 2 mapping to v1, v2 and v3. Reads outside that range return 0 and writes outside it
 * change nothing, so an index passed in by a caller cannot make these methods throw.
 */
package unnamed;

public final class AnimationVector3D extends VectorBase {

    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public float get(int i) {
        switch (i) {
            case 0:
                return v1;
            case 1:
                return v2;
            case 2:
                return v3;
        }

        // Any index other than 0 to 2, including a negative one, ends up here.
        return 0.0f;
    }

    @Override
    public int getSize() { return 3; }

    @Override
    public void set(float data, int i) {
        switch (i) {
            case 0:
                v1 = data;
                break;
            case 1:
                v2 = data;
                break;
            case 2:
                v3 = data;
                break;
        }
    }

    @Override
    public void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another AnimationVector3D can be equal, and its components are compared with ==.
        if (!(obj instanceof AnimationVector3D)) return false;

        AnimationVector3D obj2 = (AnimationVector3D) obj;

        return obj2.v1 == this.v1
                && obj2.v2 == this.v2
                && obj2.v3 == this.v3;
    }

    @Override
    public int hashCode() {
        // Mixes v1's hash times 31 with v2 through HashUtils.combine, then adds v3's hash.
        return Float.hashCode(v3) + HashUtils.combine(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }

    @Override
    public VectorBase newInstance() {
        // Returns a fresh zero vector of the same size.
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }


}
