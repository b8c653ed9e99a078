package unnamed;

/** The app's icon set (NetworkIcon) under the name these screens use. */
public class IconDrawable extends NetworkIcon {
    IconDrawable(int ordinal, String name) {
        super(ordinal, name);
    }
}
