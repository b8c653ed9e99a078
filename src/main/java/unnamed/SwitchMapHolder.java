/*
 * Builds a table indexed by `NetworkType` ordinal. Ordinal 2 holds case 1 and every other slot
 * holds 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$NetworkType;

    static {
        int[] table = new int[NetworkType.values().length];
        try {
            table[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$NetworkType = table;
    }
}
