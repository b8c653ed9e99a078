package unnamed;

/** The app's icon set (NetworkIcon) under the name these screens use. */
public final class AppIcon extends IconKind {
    AppIcon(int ordinal, String name) {
        super(ordinal, name);
    }
}
