package unnamed;

import java.util.List;

/** The colours the fix guide's steps take in turn. */
public enum StepColor {
    BLUE(0xFFE3ECFAL << 32),
    GREEN(0xFFE3F4EAL << 32),
    AMBER(0xFFFDF1DCL << 32),
    ROSE(0xFFFBE4E6L << 32);

    public static final List entries = List.of(values());
    private final long color;

    StepColor(long color) {
        this.color = color;
    }

    public long color() {
        return color;
    }
}
