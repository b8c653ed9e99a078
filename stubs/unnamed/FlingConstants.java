// Stand-in for the Android fling spline constants (as in android.widget.OverScroller).
package unnamed;

public final class FlingConstants {
    public static final float friction = 0.015f;
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
    public static final float decelerationOffset = decelerationRate - 1.0f;
}
