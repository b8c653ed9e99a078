// Stand-in for the animation timing constants: the duration scale and the frame interval in milliseconds.
package unnamed;

public final class Durations {
    public static final int scale = 1;
    public static final long interval = 16L;
}
