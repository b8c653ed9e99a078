/*
 * Base type for color spaces identified by an id, a packed model value and a name; subclasses
 * supply component ranges, RGB packing, luminance and conversion to another space. The constructor
 * stores all three fields, then checks the name and the id range. Equality, hashing and the text
 * form all use the same three fields, with models compared and named through FileUtils helpers.
 */
package unnamed;

public abstract class ColorSpace2 {

    public final String name;

    public final long model;

    public final int id;

    public ColorSpace2(int id, long model, String name) {
        this.name = name;
        this.model = model;
        this.id = id;

        // An empty name is rejected by Requirements.fail.
        if (name.length() == 0) {
            Requirements.fail("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }

        // Valid ids run from -1 to 63 inclusive, so -1 and 63 pass while -2 or 64 fail.
        if (id < -1 || id > 63) {
            Requirements.fail("The id must be between -1 and 63");
            throw null;
        }
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isWideGamut() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ColorSpace2 that = (ColorSpace2) o;
        return id == that.id &&
                name.equals(that.name) &&
                FileUtils.modelEquals(model, that.model);
    }

    @Override
    public int hashCode() {
        // Mixes name, then model, then id, the same fields equals compares, so equal spaces hash
        // alike.
        int result = name.hashCode() * 31;
        return Formatter.hashLong(model, result, 31) + id;
    }

    @Override
    public final String toString() {
        return name + " (id=" + id + ", model=" + FileUtils.modelName(model) + ')';
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    public abstract long packRgb(float r, float g, float b);

    public abstract float luminance(float r, float g, float b);

    public abstract long transformTo(float a, float b, float c, float d, ColorSpace2 colorSpace);
}
