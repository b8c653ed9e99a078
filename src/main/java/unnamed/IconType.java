package unnamed;

/** The app's icon set (NetworkIcon) under the name these screens use. */
public class IconType extends IconDrawable {
    IconType(int ordinal, String name) {
        super(ordinal, name);
    }
}
