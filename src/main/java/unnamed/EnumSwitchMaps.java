/*
 * Builds lookup tables at class load, each sized by an enum's constant count, where a slot holds a
 * case number counting from 1 and untouched slots stay 0.
 */
package unnamed;

/**
 * Ordinal lookup tables used by switches over enums.
 */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by Severity ordinal: ordinals 0 to 3 map to cases 1 to 4, and any other ordinal
     * reads 0.
     */
    public static final int[] $SwitchMap$unnamed$sl0;

    static {
        int[] stateKinds = new int[Layer.values().length];
        try {
            stateKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] tokenKinds = new int[TokenKind.values().length];
        try {
            tokenKinds[10] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tokenKinds[12] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tokenKinds[9] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized by Severity.values(), so every Severity ordinal is a valid index.
        int[] severities = new int[Severity.values().length];
        try {
            severities[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            severities[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            severities[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            severities[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$sl0 = severities;
    }
}
