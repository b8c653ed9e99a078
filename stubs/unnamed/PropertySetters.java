// Stand-in for the semantics property setters (SemanticsPropertiesKt) the nodes call.
package unnamed;

public final class PropertySetters {
    private PropertySetters() {
    }

    public static void setShape(SemanticsConfiguration receiver, Shape shape) {
        receiver.set(SemanticsProperties.SHAPE, shape);
    }
}
