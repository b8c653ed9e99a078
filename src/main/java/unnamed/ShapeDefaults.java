/*
 * circleShape gives all four corners one relative size of 50. allCorners builds a shape whose four
 * corners share a single absolute size instance.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final CornerShape circleShape;

    static {
        RelativeCornerSize cornerSize = new RelativeCornerSize(50f);
        circleShape = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final CornerShape allCorners(float size) {
        AbsoluteCornerSize absoluteSize = new AbsoluteCornerSize(size);
        CornerShape cornerShape = new CornerShape(absoluteSize, absoluteSize, absoluteSize, absoluteSize);
        return cornerShape;
    }
}
