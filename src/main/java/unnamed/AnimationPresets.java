/*
 * Builds three shared tween specs in a static initializer; emphasized and exit reuse one curve
 * object and differ only in duration, 150 versus 120.
 */
package unnamed;

public abstract class AnimationPresets {

        public static final TweenSpec standard;
    public static final TweenSpec emphasized;
    public static final TweenSpec exit;

    static {
        ColorRgba emphasizedCurve = new ColorRgba(0.4f, 0.0f, 0.6f, 1.0f);
        standard = new TweenSpec(120, 0, DefaultEasing.INSTANCE);
        emphasized = new TweenSpec(150, 0, emphasizedCurve);
        exit = new TweenSpec(120, 0, emphasizedCurve);
    }

}
