/*
 * Rectangle of four float edges, all starting at 0 and changed in place. include() intersects it
 * with another box by keeping the larger left and top and the smaller right and bottom. isEmpty()
 * reports zero or negative width or height. offset() shifts it by a packed x/y pair.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    public final void include(float f, float f2, float f3, float f4) {
        // Example: (0, 0, 10, 10) with include(5, -2, 20, 8) becomes (5, 0, 10, 8).
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        return this.left >= this.right | this.top >= this.bottom;
    }

    // The offset packs x in the high and y in the low 32 bits.
    public final void offset(long offset) {
        float k = Float.intBitsToFloat((int) (offset >> 32));
        float l = Float.intBitsToFloat((int) (offset & 4294967295L));
        this.left += k;
        this.top += l;
        this.right += k;
        this.bottom += l;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + ReportUtils.formatFloat(this.left) + ", " + ReportUtils.formatFloat(this.top) + ", " + ReportUtils.formatFloat(this.right) + ", " + ReportUtils.formatFloat(this.bottom) + ")";
    }
}
