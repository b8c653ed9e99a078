// Stand-in for androidx.compose.ui.unit.TextUnitType: 0 Unspecified, 1 << 32 Sp, 2 << 32 Em.
package unnamed;

public final class TextUnitType {
    public final long packedValue;

    public TextUnitType(long type) {
        this.packedValue = type;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean packedEquals(long a, long b) {
        return equal(a, b);
    }
}
