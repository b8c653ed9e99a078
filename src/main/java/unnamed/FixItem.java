package unnamed;

/** A step of the fix guide: its icon, title and body. */
public final class FixItem {
    public final AppIcon icon;
    public final int titleRes;
    public final int bodyRes;

    public FixItem(AppIcon icon, int titleRes, int bodyRes) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
    }
}
