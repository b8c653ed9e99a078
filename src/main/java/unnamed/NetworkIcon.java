package unnamed;

/**
 * The app's icon set, drawn by OwlUtils.drawNetworkIcon in ordinal order. The screens name it also
 * IconDrawable, IconType, IconKind and AppIcon: those are this set, each constant an AppIcon.
 */
public class NetworkIcon {
    public static final AppIcon WIFI = new AppIcon(0, "WIFI");
    public static final AppIcon ROUTER = new AppIcon(1, "ROUTER");
    public static final AppIcon DNS = new AppIcon(2, "DNS");
    public static final AppIcon GLOBE = new AppIcon(3, "GLOBE");
    public static final AppIcon CHECK = new AppIcon(4, "CHECK");
    public static final AppIcon ALERT = new AppIcon(5, "ALERT");
    public static final AppIcon QUESTION = new AppIcon(6, "QUESTION");
    public static final AppIcon BACK = new AppIcon(7, "BACK");
    public static final AppIcon CHEVRON = new AppIcon(8, "CHEVRON");
    public static final AppIcon TUNE = new AppIcon(9, "TUNE");
    public static final AppIcon CLOCK = new AppIcon(10, "CLOCK");
    public static final AppIcon SHIELD = new AppIcon(11, "SHIELD");
    public static final AppIcon CLOSE = new AppIcon(12, "CLOSE");
    public static final AppIcon WRENCH = new AppIcon(13, "WRENCH");

    private final int ordinal;
    private final String name;

    NetworkIcon(int ordinal, String name) {
        this.ordinal = ordinal;
        this.name = name;
    }

    public final int ordinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return name;
    }
}
