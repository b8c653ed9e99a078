package unnamed;

/** The app's icon set (NetworkIcon) under the name these screens use. */
public class IconKind extends IconType {
    IconKind(int ordinal, String name) {
        super(ordinal, name);
    }
}
