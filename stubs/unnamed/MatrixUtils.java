// Stand-in for androidx.compose.ui.graphics.Matrix.map(Offset): a packed float offset through a 4x4 column-major matrix.
package unnamed;

public final class MatrixUtils {
    public static long map(long offset, float[] m) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        float w = m[3] * x + m[7] * y + m[15];
        float px = (m[0] * x + m[4] * y + m[12]) / w, py = (m[1] * x + m[5] * y + m[13]) / w;
        return (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(py) & 0xFFFFFFFFL;
    }
}
