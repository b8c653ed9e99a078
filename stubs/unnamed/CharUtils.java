// Stand-in for kotlin.text.CharsKt.checkRadix.
package unnamed;

public final class CharUtils {
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            Requirements.fail("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
