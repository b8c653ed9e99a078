// Stand-in for WindowInsetsAnimationCompat.BoundsCompat: the lower and upper insets an animation moves between.
package unnamed;

public final class IO {
    public final int kind;
    public final Object lower;
    public final Object upper;

    public IO(int kind, Object lower, Object upper) {
        this.kind = kind;
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public String toString() {
        return "Bounds{lower=" + lower + " upper=" + upper + "}";
    }
}
